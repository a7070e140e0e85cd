// Stand-in for ZXing's Data Matrix ErrorCorrection (compile-only; dead).
package datamatrix;

public final class ErrorCorrectionEncoder {
    public static final int[] FACTOR_SETS = {5, 7, 10, 11, 12, 14, 18, 20, 24, 28, 36, 42, 48, 56, 62, 68};

    /**
     * Throws; ZXing appends error codewords.
     */
    public static String createEccBlock(String codewords, int numECWords) {
        throw new UnsupportedOperationException();
    }
}
