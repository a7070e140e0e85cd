/*
 * A Runnable that shows a toast with the saved file's path. It reaches the context through the
 * BitmapCallback's loader and this$0 chain.
 */
package app.callback;

import com.telbeto.app.activity.BitmapCallback;

import toast.ToastHelper;

// R8 merged-lambda Runnable: tells where the avatar picture was saved.
public final class AvatarSavedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String path;

    public AvatarSavedRunnable(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // The message is the fixed label followed by the path exactly as it was passed in.
        ToastHelper.makeText(((BitmapCallback) owner).loader.this$0.context, "已保存到：" + path).show();
    }
}
