/*
 * Copies a fixed piece of text from a browser dialog to the clipboard when clicked, shows a toast
 * and then dismisses the dialog. The holder supplies the activity used for both the clipboard
 * service and the toast.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telbeto.app.activity.BrowserActivity.BrowserDialogHolder;
import toast.ToastHelper;

public final class LabelCopyClickListener implements View.OnClickListener {
    public final BrowserDialogHolder owner;
    public final String text;
    public final DialogInterface dialog;

    public LabelCopyClickListener(final BrowserDialogHolder owner, final String text, final DialogInterface dialog) {
        super();
        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final String text = this.text;
        final DialogInterface dialog = this.dialog;
        ((ClipboardManager) this.owner.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("LABLE", text));
        ToastHelper.makeText(this.owner.activity, "复制成功!").show();
        // Dismissal comes last, after the copy and the toast, which both use the activity rather
        // than the dialog.
        dialog.dismiss();
    }

}
