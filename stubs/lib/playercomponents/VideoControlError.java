// Stand-in for DKVideoPlayer's ErrorView under a second name (see videocomponents.ErrorLayer).
package playercomponents;

import android.content.Context;

public final class VideoControlError extends videocomponents.ErrorLayer {
    public VideoControlError(Context context) {
        super(context);
    }
}
