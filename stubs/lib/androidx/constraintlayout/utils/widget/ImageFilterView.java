// Stand-in for AndroidX ImageFilterView: a plain AppCompatImageView under AndroidX's name, so layouts and bindings can use it.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageFilterView extends AppCompatImageView {
    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
