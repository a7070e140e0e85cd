// Stand-in for ExoPlayer's FormatHolder (dead DASH fragment).
package media;

/**
 * Empty here; ExoPlayer's FormatHolder carries the format read from a stream.
 */
public class FormatHolder {
}
