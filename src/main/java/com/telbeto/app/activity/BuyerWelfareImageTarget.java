/*
 * Bitmap target that, for a non-null bitmap, first starts a delayed layout transition on the
 * owner's binding root and then posts a RandomPictureShowRunnable with code 3, this target and the
 * bitmap to the UI thread.
 */
package com.telbeto.app.activity;

import app.callback.RandomPictureShowRunnable;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class BuyerWelfareImageTarget extends imagetarget.BitmapViewTarget {
    public final BuyerWelfareLoader activity;

    public BuyerWelfareImageTarget(BuyerWelfareLoader activity, AppCompatImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // Nothing happens at all for a null bitmap, not even the transition.
        if (bitmap != null) {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(activity.owner.binding.getRoot());
            activity.owner.runOnUiThread(new RandomPictureShowRunnable(3, this, bitmap));
        }
    }
}
