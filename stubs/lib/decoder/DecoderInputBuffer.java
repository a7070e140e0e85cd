// Stand-in for ExoPlayer's MetadataInputBuffer (compile-only; dead DASH fragment).
package decoder;

public class DecoderInputBuffer {
    public long OooOOOO;

    public void OooO0oO() {
    }

    public void OooOO0() {
    }
}
