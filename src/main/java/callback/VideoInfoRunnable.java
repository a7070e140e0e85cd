/*
 * Runnable that points the VideoAnalysisActivity's video view at the map's video URL and starts
 * playback.
 */
package callback;

import com.telbeto.app.activity.VideoAnalysisActivity;

import java.util.HashMap;

// R8 merged-lambda Runnable: plays the parsed short video.
public final class VideoInfoRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final HashMap data;

    public VideoInfoRunnable(int kind, Object owner, HashMap data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        VideoAnalysisActivity activity = (VideoAnalysisActivity) owner;
        // The order release, setUrl, start replaces any earlier playback with the new URL, and a
        // missing entry becomes the string "null".
        activity.binding.videoview.release();
        activity.binding.videoview.setUrl(String.valueOf(data.get("video")));
        activity.binding.videoview.start();
    }
}
