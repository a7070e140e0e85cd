/*
 * Wraps a view, an integer and view options by passing all three to the ViewHolder constructor.
 */
package app.view.wrapper;

import android.animation.IntEvaluator;
import android.view.View;

import options.ViewOptions;

public final class IntView extends ViewHolder
{
    public IntView(final View view, final int n, final ViewOptions viewOptions) {
        super(view, n, viewOptions);
        new IntEvaluator();
    }
}
