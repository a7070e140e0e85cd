/*
 * Hands the dialog's URL to whichever app handles a VIEW intent for it, then closes the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telbeto.app.activity.BrowserActivity.BrowserDialogHolder;

public final class OpenInBrowserClickListener implements View.OnClickListener {
    public final BrowserDialogHolder activity;
    public final DialogInterface dialog;
    public final String url;

    public OpenInBrowserClickListener(BrowserDialogHolder browserDialogHolder, String url, DialogInterface dialogInterface) {
        this.activity = browserDialogHolder;
        this.url = url;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        // The dismiss comes after the launch, so it runs only when startActivity returns without
        // throwing.
        this.activity.this$0.startActivity(intent);
        this.dialog.dismiss();
    }
}
