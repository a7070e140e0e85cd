// Stand-in for ImmersionBar's ImmersionDelegate: holds a dialog's bar and re-applies it on fragment lifecycle events.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;

public final class OooOOOO_2 {
    public final ImmersionBar OooOO0O;

    public OooOOOO_2(Activity activity, Dialog dialog) {
        OooOO0O = new ImmersionBar(activity, dialog);
    }

    /** activity created */
    public void OooO00o() {
        reapply();
    }

    /** configuration changed */
    public void OooO0O0() {
        reapply();
    }

    /** destroyed */
    public void OooO0OO() {
    }

    /** resumed */
    public void OooO0Oo() {
        reapply();
    }

    private void reapply() {
        if (OooOO0O.isApplied()) OooOO0O.init();
    }
}
