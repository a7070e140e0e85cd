/*
 * Headless platform Fragment that forwards its lifecycle callbacks to an optional
 * ImmersionDelegate. Each forward is skipped while the delegate is null.
 */
package com.gyf.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RequestBarManagerFragment extends Fragment {

    /**
     * Null until assigned from outside, because the fragment never creates a delegate itself.
     */
    @Nullable
    public ImmersionDelegate mDelegate;

    public RequestBarManagerFragment() {
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        if (mDelegate != null) {
            getResources().getConfiguration();
            mDelegate.onActivityCreated();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDelegate != null) {
            mDelegate.onConfigurationChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy();
            // Cleared after the destroy call is forwarded, so no later callback reaches the
            // destroyed delegate and the fragment drops its reference.
            mDelegate = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mDelegate != null) {
            mDelegate.onResume();
        }
    }

}
