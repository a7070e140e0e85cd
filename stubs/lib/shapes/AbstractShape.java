// Stand-in for the shape-drawing library's shape base: draws its kind of shape into its bounds.
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import shape.ShapeParams;

public abstract class AbstractShape implements CanvasDrawable {
    public final RectF rect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbstractShape(ShapeParams params) {
    }

    public void drawRect(Canvas canvas) {
    }

    public void drawRoundRect(Canvas canvas, float rx, float ry) {
    }

    @Override
    public void draw(Canvas canvas) {
        drawRect(canvas);
        drawRoundRect(canvas, 0, 0);
    }
}
