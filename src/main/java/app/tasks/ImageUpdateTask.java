/*
 * A Runnable that puts the given Bitmap into the image view of the MeiTuiPhotoActivity owner. It
 * touches a view, so it must run on the main thread; kind is ignored.
 */
package app.tasks;

import android.graphics.Bitmap;

import com.telbeto.app.activity.MeiTuiPhotoActivity;

// R8 merged-lambda Runnable: shows a loaded leg photo (the first or a new one).
public final class ImageUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Bitmap bitmap;

    public ImageUpdateTask(int kind, Object owner, Bitmap bitmap) {
        this.kind = kind;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ((MeiTuiPhotoActivity) owner).binding.imageview.setImageBitmap(bitmap);
    }
}
