package androidx.constraintlayout.core;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

// R8-outlined app helper: animates the next layout change of the screen's root.
public final class OooO00o_2 {
    public static void OooO0Oo(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
