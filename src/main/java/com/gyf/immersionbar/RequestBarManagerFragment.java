package com.gyf.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class o000oOoO_2 extends Fragment {

    @Nullable
    public OooOOOO_2 OooOO0O;

    public o000oOoO_2() {
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        if (OooOO0O != null) {
            getResources().getConfiguration();
            OooOO0O.OooO00o();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (OooOO0O != null) {
            OooOO0O.OooO0O0();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (OooOO0O != null) {
            OooOO0O.OooO0OO();
            OooOO0O = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (OooOO0O != null) {
            OooOO0O.OooO0Oo();
        }
    }

}
