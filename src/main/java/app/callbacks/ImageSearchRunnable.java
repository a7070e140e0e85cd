/*
 * Runs one of two follow-up steps for the image search screen, both through static methods on the
 * activity: mode 0 shows the saved toast, and any other mode scans the saved image.
 */
package app.callbacks;

import com.telbeto.app.activity.UseImageSearchImageActivity;

public final class ImageSearchRunnable implements Runnable {
    public final int mode;
    public final UseImageSearchImageActivity activity;

    public ImageSearchRunnable(final UseImageSearchImageActivity useImageSearchImageActivity,
                               final int mode) {
        super();
        this.mode = mode;
        this.activity = useImageSearchImageActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                UseImageSearchImageActivity.dispatchScanSavedImage(this.activity);
                return;
            }
            case 0: {
                // Mode 0 has no break, but it is the last case, so control simply leaves the
                // switch.
                UseImageSearchImageActivity.dispatchShowSavedToast(this.activity);
            }
        }
    }
}
