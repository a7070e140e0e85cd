/*
 * Reacts to a MediaPlayer finishing preparation. Kind 0 passes the player to the fart activity's
 * handler; any other kind starts the fragment player held by the playback callback.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.fragment.HomeTwoFragment.PlaybackCallback;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public MediaPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                SpoofFartActivity.onFart1Prepared((SpoofFartActivity) this.target, mediaPlayer);
                return;
            // This branch starts the fragment's own mediaPlayer field, not the player passed in,
            // so the two must be the same object for the prepared one to play.
            default:
                ((PlaybackCallback) this.target).fragment.mediaPlayer.start();
                return;
        }
    }
}
