// Stand-in for Glide's CustomTarget as the code subclasses it: the loaded resource goes to onResourceLoaded.
package imagetarget;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;

public abstract class ResourceTarget<T> implements Target {
    public abstract void onResourceLoaded(Object resource);

    @Override
    public final void deliver(Bitmap bitmap) {
        onResourceLoaded(bitmap);
    }
}
