// Stand-in for a Glide bitmap view target as the code subclasses it: the loaded bitmap goes to onBitmapReady.
package imagetarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public abstract class BitmapViewTarget implements Target {
    private final ImageView view;

    public BitmapViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void onBitmapReady(Bitmap bitmap);

    @Override
    public final void deliver(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }

    @Override
    public final ImageView view() {
        return view;
    }
}
