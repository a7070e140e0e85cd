// Stand-in for ZXing's Data Matrix DefaultPlacement (compile-only; dead).
package datamatrix;

import java.util.Arrays;

public class ModulePlacement {
    public final String codewords;
    public final int numRows, numCols;
    public final byte[] bits;

    public ModulePlacement(String codewords, int numCols, int numRows) {
        this.codewords = codewords;
        this.numCols = numCols;
        this.numRows = numRows;
        bits = new byte[numCols * numRows];
        Arrays.fill(bits, (byte) -1);
    }

    /**
     * Empty here; ZXing's version sets bits, so they stay -1.
     */
    public void placeModule(int row, int col, int pos, int bit) {
    }

    public void placeCodeword(int row, int col, int pos) {
    }
}
