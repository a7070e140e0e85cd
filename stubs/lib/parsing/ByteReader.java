// Stand-in for ExoPlayer's ParsableByteArray (big-endian reads over `data`; dead fragments).
package parsing;

public class ByteReader {
    public byte[] data;
    private int position;

    public ByteReader(int length) {
        data = new byte[length];
    }

    public void reset(int length) {
        if (data.length < length) data = new byte[length];
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) v = (v << 8) | (data[position++] & 0xFF);
        return v;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * A set top bit gives a negative result here, where ExoPlayer's readUnsignedLongToLong throws.
     */
    public long readUnsignedLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
