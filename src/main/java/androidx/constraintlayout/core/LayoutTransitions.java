/*
 * A single static helper that asks TransitionManager to animate, with a default AutoTransition,
 * the next layout changes made under the given root view.
 */
package androidx.constraintlayout.core;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

// R8-outlined app helper: animates the next layout change of the screen's root.
public final class LayoutTransitions {
    public static void beginDelayed(ViewGroup root) {
        // The transition is armed before the views change, so the caller must alter the layout
        // after this call, not before it.
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
