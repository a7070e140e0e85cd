// Stand-in for ExoPlayer's TrackOutput (dead DASH fragment).
package track;

import java.io.IOException;
import media.MediaFormat;
import parsing.ByteReader;
import upstream.DataReader;

public interface TrackOutput {
    void format(MediaFormat format);

    int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    void OooO0OO(int length, ByteReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    void OooO0O0(ByteReader data, int length);

    /**
     * Empty here; ExoPlayer's CryptoData holds the crypto mode, key and pattern.
     */
    final class CryptoData {
    }
}
