// Stand-in for ZXing's Aztec Encoder statics (compile-only; dead BarcodeEncoder part).
package layout;

import bits.BitArray;
import bits.BitMatrix;

public final class SymbolLayout {
    public static final int[] WORD_SIZES = {4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12};

    /**
     * Every method here only throws, where ZXing's Aztec Encoder does the work.
     */
    public static BitArray stuffBits(int wordSize, BitArray bits) {
        throw new UnsupportedOperationException();
    }

    public static BitArray generateCheckWords(BitArray bits, int totalBits, int wordSize) {
        throw new UnsupportedOperationException();
    }

    public static void drawBullsEye(BitMatrix matrix, int center, int size) {
        throw new UnsupportedOperationException();
    }
}
