// Stand-in for the shape-drawing library's oval shape.
package shapes;

import android.graphics.Canvas;

import shape.ShapeParams;

public final class OvalShape extends AbstractShape {
    public OvalShape(ShapeParams params) {
        super(params);
    }

    @Override
    public void drawRect(Canvas canvas) {
        canvas.drawOval(rect, paint);
    }
}
