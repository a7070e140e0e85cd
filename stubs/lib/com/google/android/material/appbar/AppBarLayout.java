// Stand-in for Material AppBarLayout: a vertical LinearLayout bar (no collapsing scroll behaviour).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Always 0 here, while Material adds up the scroll ranges of children that have scroll flags.
     */
    public int getTotalScrollRange() {
        return 0;
    }
}
