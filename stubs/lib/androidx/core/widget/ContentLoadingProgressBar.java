// Stand-in for AndroidX ContentLoadingProgressBar: a plain ProgressBar under AndroidX's name, so layouts and bindings can use it.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Lacks AndroidX's delayed show() and hide().
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
