// Stand-in for DKVideoPlayer's GestureView under a second name (see videocomponents.GestureLayer).
package o00OooO;

import android.content.Context;

public final class o000OOo0_2 extends videocomponents.GestureLayer {
    public o000OOo0_2(Context context) {
        super(context);
    }
}
