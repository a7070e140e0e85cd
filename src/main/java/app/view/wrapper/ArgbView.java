/*
 * Wraps a view and an integer in a ViewHolder, passing null options to the base constructor.
 */
package app.view.wrapper;

import android.animation.ArgbEvaluator;
import android.view.View;

public final class ArgbView extends ViewHolder
{
    public ArgbView(final View view, final int n, final int color) {
        super(view, n, null);
        new ArgbEvaluator();
    }
}
