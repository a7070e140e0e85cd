/*
 * Receives a loaded Bitmap from the ImageTarget base and hands it, together with this callback, to
 * an ActionRunnable on a new Thread, so that work runs off the calling thread.
 */
package com.telbeto.app.activity;

import app.callback.ActionRunnable;

import image.ImageTarget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapLoadCallback extends ImageTarget<Bitmap> {
    /**
     * Kept so the code run on the worker thread can reach the query callback through this object.
     */
    public final ZhanLiQueryCallback callback;

    public BitmapLoadCallback(ZhanLiQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoaded(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        new Thread(new ActionRunnable(7, this, bitmap)).start();
    }
}
