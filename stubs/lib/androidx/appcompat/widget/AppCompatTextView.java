// Stand-in for AndroidX AppCompatTextView: a plain TextView under AndroidX's name, so layouts and bindings can use it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
