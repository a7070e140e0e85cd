// Stand-in for ExoPlayer's EventMessageDecoder (compile-only; dead DASH fragment).
package event;

import decoder.DecoderInputBuffer;
import decoder.Metadata;

public class DashManifestParser {
    /**
     * Always null, unlike ExoPlayer.
     */
    public Metadata OooO00o(DecoderInputBuffer buffer) {
        return null;
    }
}
