// Stand-in for ExoPlayer's ExoPlayerImplInternal: its log tag (dead TaskRunnable case 0).
package app.tasks;

public final class PlaybackEngine {
    public static final String TAG = "ExoPlayerImplInternal";
}
