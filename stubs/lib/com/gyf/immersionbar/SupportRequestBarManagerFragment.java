// Stand-in for ImmersionBar's SupportRequestBarManagerFragment: an androidx fragment holding a dialog's bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

public final class SupportRequestBarManagerFragment extends Fragment {
    private ImmersionDelegate delegate;

    public ImmersionBar get(Activity activity, Dialog dialog) {
        if (delegate == null) delegate = new ImmersionDelegate(activity, dialog);
        return delegate.mImmersionBar;
    }

    /**
     * Only resume is forwarded; the library also forwards destroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) delegate.onResume();
    }
}
