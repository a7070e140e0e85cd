// Stand-in for ExoPlayer's ExtractorInput (peek side; dead Mp4 sniffer in BarcodeEncoder).
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getLength();

    long getPeekPosition();

    boolean peekFully(int offset, byte[] target, int length, boolean allowEndOfInput) throws IOException;

    void peek(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;
}
