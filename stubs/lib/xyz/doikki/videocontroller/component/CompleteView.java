// Stand-in for DKVideoPlayer's CompleteView: after playback ends shows a replay button that starts the video again.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class CompleteView extends StandardVideoController.Component {
    public CompleteView(Context context) {
        super(context);
        // Unlike DKVideoPlayer's CompleteView, this stub offers only replay, with no
        // exit-fullscreen button.
        Button replay = new Button(context);
        replay.setText("\u21bb");
        replay.setOnClickListener(v -> player().start());
        addView(replay, new LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    protected void onPlayStateChanged(int state) {
        setVisibility(state == VideoView.STATE_COMPLETED ? VISIBLE : GONE);
    }
}
