/*
 * On each app bar offset change, records in the target whether the bar is fully expanded or fully
 * collapsed. The target must be a ScrollStateHolder, or the cast fails.
 */
package ui.refresh;

import com.google.android.material.appbar.AppBarLayout;

import ui.content.ScrollStateHolder;
import ui.listener.ScrollStateListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    
    public final ScrollStateListener target;
    
    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offsetY) {
        boolean atTopNow = offsetY >= 0;
        // The offset runs from 0 down to minus the total range; with a range of 200, an offset of
        // -200 gives 0, which counts as collapsed.
        boolean atButtonNow = (layout.getTotalScrollRange() + offsetY) <= 0;
        ScrollStateHolder holder = (ScrollStateHolder) target;
        holder.atTop = atTopNow;
        holder.atBottom = atButtonNow;
    }

    public AppBarOffsetListener(ScrollStateListener target) {
        this.target = target;
    }

}
