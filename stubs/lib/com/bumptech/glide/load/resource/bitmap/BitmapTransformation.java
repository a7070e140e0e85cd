// Stand-in for Glide's BitmapTransformation: turns a loaded bitmap into the one shown.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    /**
     * Takes only the source, while Glide's transform also gets a BitmapPool and the target size.
     */
    public abstract Bitmap transform(Bitmap source);
}
