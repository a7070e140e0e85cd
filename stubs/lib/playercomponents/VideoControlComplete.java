// Stand-in for DKVideoPlayer's CompleteView under a second name (see videocomponents.CompletionLayer).
package playercomponents;

import android.content.Context;

public final class VideoControlComplete extends videocomponents.CompletionLayer {
    public VideoControlComplete(Context context) {
        super(context);
    }
}
