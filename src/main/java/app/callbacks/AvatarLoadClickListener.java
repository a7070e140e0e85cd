/*
 * On click, closes the dialog, shows a loading indicator and has Glide load the image stored under
 * "img" in the list row at the saved position. The bitmap goes to a BitmapCallback built around
 * the same loader. Any exception raised while starting the load, such as a bad index or cast, is
 * printed and otherwise ignored.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.telbeto.app.activity.AvatarTwoActivity;
import com.telbeto.app.activity.BitmapCallback;
import app.util.UiUtils;

import java.util.HashMap;

public final class AvatarLoadClickListener implements View.OnClickListener {
    public final AvatarTwoActivity.AvatarTwoLoader holder;
    public final AlertDialog dialog;
    public final int position;

    public AvatarLoadClickListener(AvatarTwoActivity.AvatarTwoLoader avatarTwoLoader, AlertDialog alertDialog, int position) {
        this.holder = avatarTwoLoader;
        this.dialog = alertDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AvatarTwoActivity.AvatarTwoLoader avatarTwoLoader = this.holder;
        AlertDialog alertDialog = this.dialog;
        int i = this.position;
        // Dismissal sits outside the try, so the dialog closes even when the load setup then
        // fails.
        alertDialog.dismiss();
        try {
            UiUtils.showLoading(avatarTwoLoader.this$0);
            Glide.with(avatarTwoLoader.this$0).asBitmap().load(((HashMap) avatarTwoLoader.this$0.listmap.get(i)).get("img")).into(new BitmapCallback(avatarTwoLoader));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
