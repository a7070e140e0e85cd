/*
 * Either shows a loaded Bitmap in an ImageView or opens a copy dialog with fetched text, chosen by
 * kind.
 */
package task;

import android.graphics.Bitmap;

import com.telbeto.app.activity.BuyerWelfareBitmapTarget;
import com.telbeto.app.activity.WenAnToolActivity;

import app.util.UiUtils;

// R8 merged-lambda Runnable: shows a loaded picture (2) or fetched copywriting text (3, 6).
public final class PictureOrTextRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PictureOrTextRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only kind 2 is the picture; any other value treats owner as WenAnToolActivity and
        // payload as the dialog's String text.
        if (kind == 2) {
            ((BuyerWelfareBitmapTarget) owner).activity.owner.binding.imageview.setImageBitmap((Bitmap) payload);
        } else {
            UiUtils.showCopyDialog(((WenAnToolActivity) owner).context, "文案详情", (String) payload);
        }
    }
}
