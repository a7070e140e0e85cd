// Stand-in for DKVideoPlayer's StandardVideoController under R8's name (see videocontroller.PlayerController).
package o00OooO0;

import android.content.Context;

public final class o00000O0_2 extends videocontroller.PlayerController {
    public o00000O0_2(Context context) {
        super(context);
    }
}
