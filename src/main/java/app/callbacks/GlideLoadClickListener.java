/*
 * Closes the dialog, shows a loading indicator and asks Glide to fetch the map's "data" entry as a
 * bitmap, delivering it to a BitmapLoadCallback built on the same query callback.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.UiUtils;

import com.bumptech.glide.Glide;
import com.telbeto.app.activity.BitmapLoadCallback;
import com.telbeto.app.activity.ZhanLiQueryCallback;

import java.util.HashMap;

public final class GlideLoadClickListener implements View.OnClickListener {
    public final ZhanLiQueryCallback activity;
    public final AlertDialog dialog;
    public final HashMap map;

    public GlideLoadClickListener(ZhanLiQueryCallback zhanLiQueryCallback, AlertDialog alertDialog, HashMap hashMap) {
        this.activity = zhanLiQueryCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        try {
            UiUtils.showLoading(this.activity.outer.this$0.context);
            // Glide loads asynchronously and reports through the target, so this returns at once;
            // the catch only covers exceptions thrown while setting up the request.
            Glide.with(this.activity.outer.this$0.context).asBitmap().load(this.map.get("data"))
                    .into(new BitmapLoadCallback(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
