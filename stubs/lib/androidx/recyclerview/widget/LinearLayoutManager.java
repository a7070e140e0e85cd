// Stand-in for AndroidX LinearLayoutManager: tells its RecyclerView to lay its rows out vertically or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    final int mOrientation;

    // reverseLayout is not honoured (the app always passes false).
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // There is no range check here; AndroidX throws IllegalArgumentException for an
        // orientation other than HORIZONTAL or VERTICAL.
        mOrientation = orientation;
    }
}
