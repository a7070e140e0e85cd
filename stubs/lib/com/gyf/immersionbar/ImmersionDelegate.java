// Stand-in for ImmersionBar's ImmersionDelegate: holds a dialog's bar and re-applies it on fragment lifecycle events.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;

public final class ImmersionDelegate {
    public final ImmersionBar mImmersionBar;

    public ImmersionDelegate(Activity activity, Dialog dialog) {
        mImmersionBar = new ImmersionBar(activity, dialog);
    }

    public void onActivityCreated() {
        reapply();
    }

    public void onConfigurationChanged() {
        reapply();
    }

    /**
     * Does nothing here, whereas the library's delegate releases its bar on destroy.
     */
    public void onDestroy() {
    }

    public void onResume() {
        reapply();
    }

    private void reapply() {
        if (mImmersionBar.isApplied()) mImmersionBar.init();
    }
}
