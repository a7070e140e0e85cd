/*
 * Passes the outcome of the splash screen's request to the UI thread. A failure posts one runnable
 * holding this callback, and a success posts another that carries the body string.
 */
package com.telbeto.app.activity;

import com.google.gson.JsonSyntaxException;
import app.util.ResponseBodyReader;

public final class SplashCallback extends ResponseBodyReader {
    public final SplashActivity.StartListener owner;

    public SplashCallback(SplashActivity.StartListener owner) {
      super(1);
      this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
      owner.activity.runOnUiThread(new androidx.appcompat.widget.SignInFailedRunnable(6, this));
    }

    @Override
    public void onSuccess(Object result) {
      // The cast assumes the reader delivers the body as a String.
      String s = (String) result;

      try {
        owner.activity.runOnUiThread(new androidx.constraintlayout.motion.widget.RequestResultRunnable(6, this, s));
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
    }
  }
