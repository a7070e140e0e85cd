// Stand-in for ExoPlayer's Format (type only; used by the dead DASH fragment).
package format;

public class Format {
}
