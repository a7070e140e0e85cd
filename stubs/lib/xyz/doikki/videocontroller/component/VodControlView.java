// Stand-in for DKVideoPlayer's VodControlView: a bottom bar with play/pause and full-screen buttons.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class VodControlView extends StandardVideoController.Component {
    private final Button play;

    public VodControlView(Context context) {
        super(context);
        // Play/pause and full screen only; DKVideoPlayer's bar also has a seek bar with position
        // and duration.
        LinearLayout bar = new LinearLayout(context);
        play = new Button(context);
        play.setText("\u25b6");
        play.setOnClickListener(v -> {
            if (player().isPlaying()) player().pause();
            else player().start();
        });
        Button full = new Button(context);
        full.setText("\u26f6");
        full.setOnClickListener(v -> {
            if (player().isFullScreen()) player().stopFullScreen();
            else player().startFullScreen();
        });
        bar.addView(play);
        bar.addView(full);
        addView(bar, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    protected void onPlayStateChanged(int state) {
        play.setText(state == VideoView.STATE_PLAYING ? "\u23f8" : "\u25b6");
    }
}
