// Stand-in for a Glide bitmap view target as the code subclasses it: the loaded bitmap goes to onBitmapLoaded.
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public abstract class ViewBitmapTarget implements Target {
    private final ImageView view;

    public ViewBitmapTarget(ImageView view) {
        this.view = view;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap);

    @Override
    public final void deliver(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    @Override
    public final ImageView view() {
        return view;
    }
}
