/*
 * A Runnable that puts a ready Bitmap into the image view of the avatar screen. It reaches that
 * screen through the AvatarTwoImageTarget's activity and owner fields. It touches a view, so it
 * has to run on the main thread.
 */
package app.callback;

import android.graphics.Bitmap;

import com.telbeto.app.activity.AvatarTwoImageTarget;

// R8 merged-lambda Runnable: shows the blurred header picture of the avatar set.
public final class AvatarHeaderRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public AvatarHeaderRunnable(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((AvatarTwoImageTarget) owner).activity.owner.binding.image.setImageBitmap(bitmap);
    }
}
