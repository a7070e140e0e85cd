/*
 * Draws its inherited rect with its inherited paint onto a Canvas, taking the ShapeParams at
 * construction through the AbstractShape superclass.
 */
package shapes;

import android.graphics.Canvas;

import app.codec.MatrixCodeUtils;
import shape.ShapeParams;
import util.Checks;

public final class RectShape extends AbstractShape {

    public RectShape(ShapeParams shapeParams) {
        super(shapeParams);
        // The null check can only run after super(shapeParams) returns, because Java requires the
        // superclass constructor call to come first.
        Checks.checkNotNull(shapeParams, MatrixCodeUtils.unscrambleString(""));
    }

    @Override
    public final void drawRect(Canvas canvas) {
        Checks.checkNotNull(canvas, MatrixCodeUtils.unscrambleString(""));
        canvas.drawRect(this.rect, this.paint);
    }
}
