// Stand-in for AndroidX LinearLayoutCompat: a plain LinearLayout under AndroidX's name, so layouts and bindings can use it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
