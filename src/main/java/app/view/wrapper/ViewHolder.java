/*
 * Base class for the view wrappers; its constructor keeps only the given View.
 */
package app.view.wrapper;

import android.view.View;

import options.ViewOptions;

public abstract class ViewHolder
{
    /**
     * Null for PlaceholderView, which passes no view.
     */
    public View view;

    public ViewHolder(final View view, final int tag, final ViewOptions viewOptions) {
        this.view = view;
    }
}
