// Stand-in for ExoPlayer's ShuffleOrder (type only; dead app.tasks timeline).
package ordering;

/**
 * Declares nothing here; ExoPlayer's ShuffleOrder gives the length and the next and previous
 * indices.
 */
public interface PlaybackOrder {
}
