// Stand-in for DKVideoPlayer's PrepareView: shows a spinner while the video is being prepared.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class PrepareView extends StandardVideoController.Component {
    public PrepareView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    protected void onPlayStateChanged(int state) {
        // Just a spinner here; DKVideoPlayer's PrepareView also has a cover and a start button.
        setVisibility(state == VideoView.STATE_PREPARING ? VISIBLE : GONE);
    }
}
