// Stand-in for ExoPlayer's DataReader (type only; dead DASH fragment).
package upstream;

/**
 * Declares no read method here, unlike ExoPlayer's DataReader.
 */
public interface DataReader {
}
