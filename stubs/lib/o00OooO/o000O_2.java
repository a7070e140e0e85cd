// Stand-in for DKVideoPlayer's VodControlView under a second name (see videocomponents.PlaybackControlLayer).
package o00OooO;

import android.content.Context;

public final class o000O_2 extends videocomponents.PlaybackControlLayer {
    public o000O_2(Context context) {
        super(context);
    }
}
