// Stand-in for Glide's Target: what into(...) accepts besides an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Glide's Target gets onResourceReady and other lifecycle callbacks, not deliver or view.
 */
public interface Target {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /** Receives the loaded bitmap, on the main thread. */
    void deliver(Bitmap bitmap);

    /** The view the placeholder goes to, if any. */
    default ImageView view() {
        return null;
    }
}
