/*
 * A ViewHolder with no view, a zero integer and no options.
 */
package app.view.wrapper;

public final class PlaceholderView extends ViewHolder
{
    /**
     * Protected in a final class, so only code in this package can create one.
     */
    protected PlaceholderView() {
        super(null, 0, null);
    }
}
