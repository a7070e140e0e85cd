// Stand-in for ExoPlayer's Metadata (entries; dead DASH fragment).
package decoder;

public class Metadata {
    public Object[] OooOO0O;
}
