/*
 * A Runnable that puts a loaded Bitmap into the image view of the random-picture screen. It
 * reaches that screen through the BuyerWelfareImageTarget's activity and owner fields, so it has
 * to run on the main thread.
 */
package app.callback;

import android.graphics.Bitmap;

import com.telbeto.app.activity.BuyerWelfareImageTarget;

// R8 merged-lambda Runnable: shows the loaded random picture.
public final class RandomPictureShowRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public RandomPictureShowRunnable(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((BuyerWelfareImageTarget) owner).activity.owner.binding.imageview.setImageBitmap(bitmap);
    }
}
