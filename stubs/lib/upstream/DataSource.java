// Stand-in for ExoPlayer's DataSource (type only; dead DASH fragment).
package upstream;

/**
 * Declares no open, read or close here, unlike ExoPlayer's DataSource.
 */
public interface DataSource {
}
