/*
 * Wraps a view, an integer and view options by passing all three to ViewHolder.
 */
package app.view.wrapper;

import android.view.View;

import options.ViewOptions;

public final class DefaultView extends ViewHolder
{
    public DefaultView(final View view, final int n, final ViewOptions viewOptions) {
        super(view, n, viewOptions);
    }
}
