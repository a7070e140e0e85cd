// Stand-in for ImmersionBar's SupportRequestBarManagerFragment: an androidx fragment holding a dialog's bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

public final class SupportRequestBarManagerFragment extends Fragment {
    private OooOOOO_2 delegate;

    public ImmersionBar get(Activity activity, Dialog dialog) {
        if (delegate == null) delegate = new OooOOOO_2(activity, dialog);
        return delegate.OooOO0O;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) delegate.OooO0Oo();
    }
}
