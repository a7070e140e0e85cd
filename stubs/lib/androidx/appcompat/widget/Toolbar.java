// Stand-in for AndroidX Toolbar: the platform android.widget.Toolbar, so setSupportActionBar can hand it to Activity.setActionBar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AndroidX's Toolbar extends ViewGroup, not this.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
