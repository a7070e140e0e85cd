/*
 * Handles a button inside one of two dialogs, and the constructor used fixes the mode. The form
 * taking a dialog, a context and a string sets mode 1, which copies the string to the clipboard.
 * The form taking the turntable activity, its dialog binding and the dialog sets mode 0, which
 * forwards the click to that activity. All fields are final and set only by these constructors.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.databinding.DialogJdzpBinding;
import toast.ToastHelper;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    /**
     * In mode 0 this is the turntable activity and is cast back to it; in mode 1 it only needs to
     * supply the clipboard service and the toast context.
     */
    public final Context context;
    /**
     * A String in mode 1, the text to copy, or a DialogJdzpBinding in mode 0.
     */
    public final Object target;

    public DialogActionListener(final AlertDialog alertDialog, final Context leaveStatusActivity,
                                final String status) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.context = leaveStatusActivity;
        this.target = status;
    }

    public DialogActionListener(final DecisionTurntableActivity decisionTurntableActivity,
                                final DialogJdzpBinding dialogJdzpBinding,
                                final AlertDialog alertDialog) {
        this.mode = 0;
        this.context = decisionTurntableActivity;
        this.target = dialogJdzpBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                DecisionTurntableActivity.invokeDialogConfirm((DecisionTurntableActivity) this.context, (DialogJdzpBinding) this.target, this.dialog, view);
                break;
            }
            // Only mode 1 reaches this branch. The dialog is dismissed first, and then the clip is
            // set and the toast is shown through the stored context.
            default: {
                // Copies the text to the clipboard and confirms with a toast
                this.dialog.dismiss();
                ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("clipboard", (String) this.target));
                ToastHelper.makeText(this.context, "复制成功").show();
                break;
            }
        }
    }
}
