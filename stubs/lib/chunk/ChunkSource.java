// Stand-in for ExoPlayer's ChunkSource (dead DASH fragment).
package chunk;

public interface ChunkSource {
}
