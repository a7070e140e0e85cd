// Stand-in for DKVideoPlayer's TitleView under a second name (see videocomponents.TitleLayer).
package o00OooO;

import android.content.Context;

public final class o000OO00_2 extends videocomponents.TitleLayer {
    public o000OO00_2(Context context) {
        super(context);
    }
}
