/*
 * A Scroller that throws away the duration passed by its caller and uses its own duration field
 * for every scroll.
 */
package app.scroll;

import android.content.Context;
import android.widget.Scroller;

// A Scroller whose scrolls always last `duration` ms (set into the main pager by reflection).
public class FixedSpeedScroller extends Scroller {
    /**
     * The value is read when each scroll starts, so changing it affects only later scrolls; the
     * default is 250 ms.
     */
    public int duration = 250;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    /**
     * Both overloads go through the same five-argument call, so the caller's duration never takes
     * effect.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
