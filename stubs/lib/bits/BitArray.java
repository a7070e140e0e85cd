// Stand-in for ZXing's BitArray (dead Aztec part).
package bits;

import java.util.BitSet;

public class BitArray {
    public int size;
    private final BitSet bits = new BitSet();

    public boolean get(int i) {
        return bits.get(i);
    }

    public void appendBits(int value, int numBits) {
        // There is no check on numBits here; ZXing throws IllegalArgumentException when it is
        // outside 0 to 32.
        for (int n = numBits - 1; n >= 0; n--) bits.set(size++, ((value >> n) & 1) == 1);
    }
}
