// Stand-in for ExoPlayer's Format as passed to TrackOutput.format (type only; dead DASH fragment).
package media;

/**
 * Empty here; ExoPlayer's Format holds fields such as the sample MIME type.
 */
public class MediaFormat {
}
