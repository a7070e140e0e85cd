// Stand-in for ExoPlayer's ExoPlaybackException (dead TaskRunnable case 0).
package app.tasks;

public class PlaybackFailureException extends Exception {
}
