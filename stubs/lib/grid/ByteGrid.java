// Stand-in for ZXing's ByteMatrix (dead Data Matrix part).
package grid;

public class ByteGrid {
    public final int width, height;
    private final byte[] bytes;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        bytes = new byte[width * height];
    }

    public byte get(int x, int y) {
        // An x past width wraps into the next row here; ZXing's ByteMatrix throws.
        return bytes[y * width + x];
    }

    public void set(int x, int y, boolean value) {
        bytes[y * width + x] = (byte) (value ? 1 : 0);
    }
}
