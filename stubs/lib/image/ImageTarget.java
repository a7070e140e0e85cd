// Stand-in for Glide's SimpleTarget as the code subclasses it: subclasses take the resource in onResourceReady
// or in onLoaded.
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;

public abstract class ImageTarget<T> implements Target {
    public void onResourceReady(Object resource) {
        onLoaded(resource);
    }

    public void onLoaded(Object resource) {
    }

    @Override
    public final void deliver(Bitmap bitmap) {
        onResourceReady(bitmap);
    }
}
