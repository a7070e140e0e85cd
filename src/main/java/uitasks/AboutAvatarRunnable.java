/*
 * Sets the given bitmap on the about screen's head view; owner must be an AboutActivity, or the
 * cast throws.
 */
package uitasks;

import android.graphics.Bitmap;

import com.telbeto.app.activity.AboutActivity;

// R8 merged-lambda Runnable: shows the developer's avatar on the about screen.
public final class AboutAvatarRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public AboutAvatarRunnable(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((AboutActivity) owner).binding.head.setImageBitmap(bitmap);
    }
}
