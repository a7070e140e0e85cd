// Stand-in for ZXing's BitMatrix.
package matrix;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    private final BitMatrix bits;

    public BitGrid(BitMatrix bits) {
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
