// Stand-in for ShapeOfView's ClipManager: the clip path, the paint it is drawn with and the creator of the path.
package clipping;

import android.graphics.Paint;
import android.graphics.Path;

public class ClipState {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ClipPathCreator creator;

    public interface ClipPathCreator {
    }
}
