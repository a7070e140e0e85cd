// Stand-in for ShapeOfView's RoundRectView: its bounds, four corner radii and the round-rect path builder.
package io.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundRectView extends FrameLayout {
    /** bounds */
    public final RectF OooOOoo = new RectF();
    /** radii: top-left, top-right, bottom-right, bottom-left */
    public float OooOo0o, OooOo, OooOoO0, OooOoO;

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Path of rect with the given corner radii (top-left, top-right, bottom-right, bottom-left). */
    public static Path OooO0Oo(RectF rect, float tl, float tr, float br, float bl) {
        Path path = new Path();
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }
}
