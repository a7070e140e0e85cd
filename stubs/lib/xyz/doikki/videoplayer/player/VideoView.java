// Stand-in for DKVideoPlayer's VideoView: plays its URL through MediaPlayer on a SurfaceView, telling its controller the state.
package xyz.doikki.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class VideoView extends FrameLayout {
    /**
     * DKVideoPlayer also reports prepared, buffering and buffered states, and calls state 5
     * STATE_PLAYBACK_COMPLETED.
     */
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_COMPLETED = 5;

    private MediaPlayer player;
    private SurfaceHolder shownOn;
    private StandardVideoController controller;
    private String url;
    private int state = STATE_IDLE;
    private boolean fullScreen;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        addView(surface, new LayoutParams(-1, -1));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                shownOn = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                shownOn = null;
                if (player != null) player.setDisplay(null);
            }
        });
    }

    public void setPlayerFactory(ExoMediaPlayerFactory factory) {
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(-1, -1));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        if (player == null) {
            setState(STATE_PREPARING);
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                mp.start();
                setState(STATE_PLAYING);
            });
            player.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
            player.setOnErrorListener((mp, what, extra) -> {
                setState(STATE_ERROR);
                return true;
            });
            try {
                player.setDataSource(url);
                if (shownOn != null) player.setDisplay(shownOn);
                player.prepareAsync();
            } catch (Exception e) {
                setState(STATE_ERROR);
            }
        } else if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            player.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) start();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only the orientation changes here; DKVideoPlayer also moves the player onto the window's
     * decor view and hides the system bars.
     */
    public void startFullScreen() {
        fullScreen = true;
        if (getContext() instanceof Activity) ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void stopFullScreen() {
        fullScreen = false;
        if (getContext() instanceof Activity) ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setState(int s) {
        state = s;
        if (controller != null) controller.setPlayState(s);
    }
}
