// Stand-in for the shape-drawing library's drawable interface.
package shapes;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas);
}
