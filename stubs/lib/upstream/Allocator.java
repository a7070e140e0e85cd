// Stand-in for ExoPlayer's Allocator (type only; dead DASH fragment).
package upstream;

/**
 * Declares no allocate or release here, unlike ExoPlayer's Allocator.
 */
public interface Allocator {
}
