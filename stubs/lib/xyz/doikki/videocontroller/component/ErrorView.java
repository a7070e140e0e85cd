// Stand-in for DKVideoPlayer's ErrorView: on a playback error shows a retry button that starts the video again.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class ErrorView extends StandardVideoController.Component {
    public ErrorView(Context context) {
        super(context);
        Button retry = new Button(context);
        retry.setText("\u21bb");
        retry.setOnClickListener(v -> {
            player().release();
            player().start();
        });
        addView(retry, new LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    protected void onPlayStateChanged(int state) {
        setVisibility(state == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
