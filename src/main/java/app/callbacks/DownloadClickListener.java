/*
 * Starts a download of the dialog's URL through the owning browser activity, then closes the
 * dialog. The title and description passed along come from extras on the intent that launched that
 * activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.BrowserActivity.BrowserDialogHolder;

public final class DownloadClickListener implements View.OnClickListener {
    public final BrowserDialogHolder activity;
    public final DialogInterface dialog;
    public final String url;

    public DownloadClickListener(BrowserDialogHolder browserDialogHolder, String url, DialogInterface dialogInterface) {
        this.activity = browserDialogHolder;
        this.url = url;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity browserActivity = this.activity.this$0;
        // The activity is both receiver and first argument; if either extra is absent,
        // getStringExtra passes null in its place.
        browserActivity.acquireDownload(browserActivity, this.url, browserActivity.getIntent().getStringExtra("\u6807\u9898"),
                this.activity.this$0.getIntent().getStringExtra("\u4ecb\u7ecd"));
        this.dialog.dismiss();
    }
}
