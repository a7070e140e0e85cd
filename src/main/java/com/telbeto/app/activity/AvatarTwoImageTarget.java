/*
 * Image target for an AppCompatImageView that, when a bitmap arrives, posts an
 * AvatarHeaderRunnable carrying 2, this target and the bitmap onto the UI thread of the loader's
 * owner activity.
 */
package com.telbeto.app.activity;

import com.telbeto.app.activity.AvatarTwoActivity.AvatarTwoLoader;

import app.callback.AvatarHeaderRunnable;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class AvatarTwoImageTarget extends imagetarget.BitmapViewTarget {
    public final AvatarTwoLoader activity;

    public AvatarTwoImageTarget(AvatarTwoLoader activity, AppCompatImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null bitmap is dropped and nothing is posted.
        if (bitmap != null) {
            activity.owner.runOnUiThread(new AvatarHeaderRunnable(2, this, bitmap));
        }
    }
}
