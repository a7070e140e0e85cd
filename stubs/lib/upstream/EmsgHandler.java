// Stand-in for ExoPlayer's PlayerEmsgHandler (type only; dead DASH fragment).
package upstream;

/**
 * An empty interface here, where ExoPlayer's PlayerEmsgHandler is a class.
 */
public interface EmsgHandler {
}
