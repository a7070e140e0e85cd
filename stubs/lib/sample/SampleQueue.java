// Stand-in for ExoPlayer's SampleQueue (compile-only; dead DASH fragment).
package sample;

import decoder.DecoderInputBuffer;
import java.io.IOException;
import media.FormatHolder;
import media.MediaFormat;
import parsing.ByteReader;
import track.TrackOutput;
import upstream.Allocator;
import upstream.DataReader;

/**
 * Methods here ignore their arguments and return fixed values, so nothing is queued or read,
 * unlike ExoPlayer's SampleQueue.
 */
public class SampleQueue {
    public SampleTimeListener OooO00o;
    public int OooOo00;

    public SampleQueue(Allocator allocator, Object a, Object b, Object c) {
    }

    public void OooO0Oo(MediaFormat format) {
    }

    public void OooO0o0(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    public boolean OooOOo0(boolean loadingFinished) {
        return false;
    }

    public int OooOo0(FormatHolder holder, DecoderInputBuffer buffer, int flags, boolean loadingFinished) {
        return -3;
    }

    public long OooO0o(int count) {
        return -1L;
    }

    public int OooOo(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return 0;
    }

    public void OooO0O0(ByteReader data, int length) {
    }
}
