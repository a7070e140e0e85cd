// Stand-in for DKVideoPlayer's ErrorView under a second name (see videocomponents.ErrorLayer).
package o00OooO;

import android.content.Context;

public final class o000O0O0_2 extends videocomponents.ErrorLayer {
    public o000O0O0_2(Context context) {
        super(context);
    }
}
