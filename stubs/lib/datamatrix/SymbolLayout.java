// Stand-in for ZXing's Data Matrix SymbolInfo (compile-only; dead).
package datamatrix;

import writer.SymbolSize;

public class SymbolLayout {
    public int dataCapacity, errorCodewords, blockErrorCodewords, matrixWidth, matrixHeight;

    /**
     * Always throws here; ZXing returns the smallest fitting symbol.
     */
    public static SymbolLayout lookup(int dataCodewords, SymbolShape shape, SymbolSize minSize, SymbolSize maxSize) {
        throw new IllegalArgumentException("Data Matrix is not available");
    }

    public int getInterleavedBlockCount() {
        return 1;
    }

    public int getDataLengthForBlock(int index) {
        return dataCapacity;
    }

    public int getHorizontalRegions() {
        return 1;
    }

    public int getVerticalRegions() {
        return 1;
    }

    public int getSymbolWidth() {
        return matrixWidth;
    }
}
