// Stand-in for ZXing's BitMatrix as the dead Data Matrix / Aztec writers use it.
package bits;

public class BitMatrix {
    public final int width, height, rowSize;
    public final int[] bits;

    /**
     * Sizes and setRegion bounds go unchecked here; ZXing throws IllegalArgumentException for bad
     * ones.
     */
    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        rowSize = (width + 31) / 32;
        bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 31)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    public void setRegion(int left, int top, int w, int h) {
        for (int y = top; y < top + h; y++) for (int x = left; x < left + w; x++) set(x, y);
    }
}
