// Stand-in for DKVideoPlayer's TitleView under a second name (see videocomponents.TitleLayer).
package playercomponents;

import android.content.Context;

public final class VideoControlTitle extends videocomponents.TitleLayer {
    public VideoControlTitle(Context context) {
        super(context);
    }
}
