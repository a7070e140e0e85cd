/*
 * A ContentObserver on the main thread, with one instance held in its nested holder class. Its
 * change callback only runs the base ContentObserver behaviour.
 */
package com.gyf.immersionbar;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class OooOo00_2 extends ContentObserver {
    public static final int OooO00o = 0;

    public OooOo00_2() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static final class OooO00o_2 {
        public static final OooOo00_2 OooO00o = new OooOo00_2();
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }
}
