/*
 * Picks one concrete shape from ShapeParams.shapeType and delegates every draw call to it. The
 * constructor calls selectShape, so shape is set before draw can run. Calling selectShape again
 * later swaps the delegate for new params.
 */
package shapes;

import android.graphics.Canvas;

import app.codec.MatrixCodeUtils;
import shape.ShapeParams;
import util.Checks;

public final class ShapeRenderer implements CanvasDrawable {
    public CanvasDrawable shape;


    public ShapeRenderer(ShapeParams shapeParams) {
        Checks.checkNotNull(shapeParams, MatrixCodeUtils.unscrambleString(""));
        selectShape(shapeParams);
    }

    public final void selectShape(ShapeParams shapeParams) {
        Checks.checkNotNull(shapeParams, MatrixCodeUtils.unscrambleString(""));
        int shapeType = shapeParams.shapeType;
        // 2 selects a plain rectangle, 4 a rounded one, anything else the default shape
        shape = shapeType != 2 ? shapeType != 4 ? new OvalShape(shapeParams) : new RoundRectShape(shapeParams) : new RectShape(shapeParams);
    }

    @Override
    public final void draw(Canvas canvas) {
        Checks.checkNotNull(canvas, MatrixCodeUtils.unscrambleString(""));
        CanvasDrawable shapeDelegate = shape;
        // shape is a public field, so outside code can set it to null. draw then reports that
        // through Checks.throwUninitialized instead of drawing.
        if (shapeDelegate == null) {
            Checks.throwUninitialized(MatrixCodeUtils.unscrambleString(""));
            throw null;
        }
        shapeDelegate.draw(canvas);
    }
}
