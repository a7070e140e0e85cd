/*
 * Draws the inherited rect with rounded corners and the inherited paint onto a Canvas. The
 * ShapeParams go to AbstractShape at construction.
 */
package shapes;

import android.graphics.Canvas;

import app.codec.MatrixCodeUtils;
import shape.ShapeParams;
import util.Checks;

public final class RoundRectShape extends AbstractShape {

    public RoundRectShape(ShapeParams shapeParams) {
        super(shapeParams);
        Checks.checkNotNull(shapeParams, MatrixCodeUtils.unscrambleString(""));
    }

    @Override
    public final void drawRoundRect(Canvas canvas, float rx, float ry) {
        Checks.checkNotNull(canvas, MatrixCodeUtils.unscrambleString(""));
        // rx and ry are the corner radii along x and y and pass straight to Canvas.drawRoundRect;
        // rx = ry = 0 gives square corners.
        canvas.drawRoundRect(this.rect, rx, ry, this.paint);
    }
}
