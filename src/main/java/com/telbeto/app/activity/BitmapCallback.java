/*
 * Receives a Bitmap through the Callback hook and handles it away from the calling thread: each
 * call starts a new Thread that runs a TaskRunnable built from 5, this callback and the bitmap.
 */
package com.telbeto.app.activity;

import callback.Callback;
import app.tasks.TaskRunnable;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapCallback extends Callback<Bitmap> {
    public final AvatarTwoActivity.AvatarTwoLoader loader;

    public BitmapCallback(AvatarTwoActivity.AvatarTwoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onBitmap(@NonNull Bitmap bitmap) {
        new Thread(new TaskRunnable(5, this, bitmap)).start();

    }
}
