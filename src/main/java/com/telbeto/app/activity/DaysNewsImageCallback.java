/*
 * Receives a loaded image from the loader and shows it in the img view of the activity that the
 * listener holds.
 */
package com.telbeto.app.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import image.ImageTarget;

public final class DaysNewsImageCallback extends ImageTarget<Bitmap> {
    public final DaysNewsActivity.ImageListener owner;

    public DaysNewsImageCallback(DaysNewsActivity.ImageListener owner) {
      super();
      this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Object resource) {
      // The cast assumes the loader delivers a Bitmap; any other resource type throws
      // ClassCastException.
      Bitmap bitmap = (Bitmap) resource;
      owner.activity.binding.img.setImageBitmap(bitmap);
    }
  }
