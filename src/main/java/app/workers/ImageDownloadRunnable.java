/*
 * Runnable that keeps an activity, an image view and a URL, and when run hands them to
 * UseImageSearchImageActivity.dispatchSaveImage.
 */
package app.workers;

import android.app.Activity;
import android.widget.ImageView;

import com.telbeto.app.activity.UseImageSearchImageActivity;

// R8 merged-lambda Runnable: saves the long-pressed web picture off the UI thread.
public final class ImageDownloadRunnable implements Runnable {
    public final Activity activity;
    public final ImageView imageView;
    public final String url;
    public final int kind;

    public ImageDownloadRunnable(Activity activity, ImageView imageView, String url, int kind) {
        this.activity = activity;
        this.imageView = imageView;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast requires activity to be a UseImageSearchImageActivity, and any other Activity
        // throws ClassCastException here.
        UseImageSearchImageActivity.dispatchSaveImage((UseImageSearchImageActivity) activity, imageView, url);
    }
}
