// Stand-in for AndroidX ViewCompat: the platform View calls.
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
