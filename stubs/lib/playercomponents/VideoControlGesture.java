// Stand-in for DKVideoPlayer's GestureView under a second name (see videocomponents.GestureLayer).
package playercomponents;

import android.content.Context;

public final class VideoControlGesture extends videocomponents.GestureLayer {
    public VideoControlGesture(Context context) {
        super(context);
    }
}
