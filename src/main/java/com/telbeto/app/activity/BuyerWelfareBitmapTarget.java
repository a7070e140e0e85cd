package com.telbeto.app.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class BuyerWelfareBitmapTarget extends imagetarget.BitmapViewTarget {
    public final BuyerWelfareLoader activity;

    public BuyerWelfareBitmapTarget(BuyerWelfareLoader activity, AppCompatImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // Null bitmaps are ignored. The root view call runs first, then the bitmap is posted to
        // the UI thread via PictureOrTextRunnable.
        if (bitmap != null) {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(activity.owner.binding.getRoot());
            activity.owner.runOnUiThread(new task.PictureOrTextRunnable(2, this, bitmap));
        }
    }
}
