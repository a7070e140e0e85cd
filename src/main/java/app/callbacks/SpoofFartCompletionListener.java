/*
 * MediaPlayer completion listener that passes the finished player to
 * SpoofFartActivity.onFart1Completed when kind is 0, and does nothing for any other kind.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.telbeto.app.activity.SpoofFartActivity;

public final class SpoofFartCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public SpoofFartCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.kind != 0) {
            return;
        }
        SpoofFartActivity.onFart1Completed(mediaPlayer);
    }
}
