/*
 * Follows the same flow as AvatarTwoImageTarget but posts an ActionRunnable, built from code 2,
 * this target and the ready bitmap, onto the owner activity's UI thread.
 */
package com.telbeto.app.activity;

import com.telbeto.app.activity.AvatarTwoActivity.AvatarTwoLoader;

import app.callback.ActionRunnable;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class AvatarTwoTarget extends imagetarget.BitmapViewTarget {
    public final AvatarTwoLoader activity;

    public AvatarTwoTarget(AvatarTwoLoader activity, AppCompatImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null result posts nothing.
        if (bitmap != null) {
            activity.owner.runOnUiThread(new ActionRunnable(2, this, bitmap));
        }
    }
}
