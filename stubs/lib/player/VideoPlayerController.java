// Stand-in for DKVideoPlayer's StandardVideoController under a second name (see videocontroller.PlayerController).
package player;

import android.content.Context;

public final class VideoPlayerController extends videocontroller.PlayerController {
    public VideoPlayerController(Context context) {
        super(context);
    }
}
