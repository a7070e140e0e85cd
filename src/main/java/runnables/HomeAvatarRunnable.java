/*
 * Sets a decoded avatar Bitmap on the home fragment's icon view; it touches views, so it must be
 * posted to the main thread.
 */
package runnables;

import android.graphics.Bitmap;

import com.telbeto.app.fragment.HomeOneFragment;

// R8 merged-lambda Runnable: shows the loaded avatar on the home tab.
public final class HomeAvatarRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public HomeAvatarRunnable(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((HomeOneFragment) owner).binding.icon.setImageBitmap(bitmap);
    }
}
