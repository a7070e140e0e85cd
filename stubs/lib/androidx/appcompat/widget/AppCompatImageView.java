// Stand-in for AndroidX AppCompatImageView: a plain ImageView under AndroidX's name, so layouts and bindings can use it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
