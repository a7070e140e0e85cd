/*
 * Watches a system setting on the main thread and passes its state to the registered listeners.
 * The nested holder class keeps one shared instance. The application and the listener list must be
 * assigned from outside before any change reaches a listener.
 */
package com.gyf.immersionbar;

import app.codec.MatrixCodeUtils;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

public final class OooO_2 extends ContentObserver {

    public static final int OooO0Oo = 0;
    public ArrayList<OooOOO_2> OooO00o;
    public Boolean OooO0OO = false;
    public Application OooO0O0;

    public OooO_2() {
        // Change callbacks are posted to the main looper, so listeners run on the UI thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public static final class OooO00o_2 {
        public static final OooO_2 OooO00o = new OooO_2();
    }

    // Reads the observed system setting and passes whether it is 0 to every listener
    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // If the application, its resolver or the listeners are missing, the change does nothing.
        if (OooO0O0 != null && OooO0O0.getContentResolver() != null && OooO00o != null && !OooO00o.isEmpty()) {
            // A missing setting reads as 0, which listeners receive as true.
            int value = Settings.System.getInt(OooO0O0.getContentResolver(), MatrixCodeUtils.unscrambleString(""), 0);

            for (OooOOO_2 listener : OooO00o) {
                listener.OooO00o(value == 0);
            }
        }
    }
}
