/*
 * Shows a fixed-text error toast, using owner as the Context.
 */
package runnables;

import android.content.Context;

import toast.ToastHelper;

// R8 merged-lambda Runnable: a list request failed.
public final class ErrorToastRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ErrorToastRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Creates and shows a toast, so it must run on the main thread.
        ToastHelper.error((Context) owner, "请求失败").show();
    }
}
