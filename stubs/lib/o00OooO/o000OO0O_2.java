// Stand-in for DKVideoPlayer's CompleteView under a second name (see videocomponents.CompletionLayer).
package o00OooO;

import android.content.Context;

public final class o000OO0O_2 extends videocomponents.CompletionLayer {
    public o000OO0O_2(Context context) {
        super(context);
    }
}
