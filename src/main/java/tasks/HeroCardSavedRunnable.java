/*
 * Shows a toast of "已保存到：" plus the saved path. owner must be a BitmapLoadCallback, whose
 * callback.outer.activity chain supplies the toast's context.
 */
package tasks;

import com.telbeto.app.activity.BitmapLoadCallback;

import toast.ToastHelper;

// R8 merged-lambda Runnable: tells where the hero card picture was saved.
public final class HeroCardSavedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String path;

    public HeroCardSavedRunnable(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // A null link anywhere in that chain throws NullPointerException.
        ToastHelper.makeText(((BitmapLoadCallback) owner).callback.outer.activity.context, "已保存到：" + path).show();
    }
}
