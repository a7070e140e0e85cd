/*
 * Wires the three buttons of a browser link dialog once it is shown, giving each a listener bound
 * to the same holder, URL and dialog: open externally, download, or copy. The open and download
 * listeners dismiss the dialog themselves.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.BrowserActivity.BrowserDialogHolder;

public final class BrowserShowListener implements DialogInterface.OnShowListener {
    public final BrowserDialogHolder activity;
    public final AlertDialog dialog;
    public final String url;

    public BrowserShowListener(BrowserDialogHolder browserDialogHolder, AlertDialog alertDialog, String url) {
        this.activity = browserDialogHolder;
        this.dialog = alertDialog;
        this.url = url;
    }

    /**
     * The buttons are looked up here rather than when the dialog is built because an AlertDialog
     * only creates them when shown; setting a View listener replaces the dialog's own handling, so
     * it no longer closes on its own.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 positive, -2 negative, -3 neutral button
        View positiveButton = this.dialog.getButton(-1);
        View negativeButton = this.dialog.getButton(-2);
        View neutralButton = this.dialog.getButton(-3);
        positiveButton.setOnClickListener(new OpenInBrowserClickListener(this.activity, this.url, dialogInterface));
        negativeButton.setOnClickListener(new DownloadClickListener(this.activity, this.url, dialogInterface));
        neutralButton.setOnClickListener(new LabelCopyClickListener(this.activity, this.url, dialogInterface));
    }
}
