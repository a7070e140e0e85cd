// Stand-in for Glide's CustomTarget as the code subclasses it: the loaded bitmap goes to onBitmap.
package callback;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;

public abstract class Callback<T> implements Target {
    public abstract void onBitmap(Bitmap bitmap);

    @Override
    public final void deliver(Bitmap bitmap) {
        onBitmap(bitmap);
    }
}
