// Stand-in for Glide's ImageViewTarget as the code subclasses it: the loaded bitmap goes to onResourceReady.
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public abstract class ImageViewTarget implements Target {
    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    /**
     * Takes only the bitmap; Glide's onResourceReady also gets a Transition.
     */
    public abstract void onResourceReady(Bitmap resource);

    @Override
    public final void deliver(Bitmap bitmap) {
        onResourceReady(bitmap);
    }

    @Override
    public final ImageView view() {
        return view;
    }
}
