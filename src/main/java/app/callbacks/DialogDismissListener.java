/*
 * Closes a dialog on click: mode 0 hands the dialog and view to the turntable activity's static
 * handler, and any other mode dismisses the dialog directly.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.DecisionTurntableActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    /**
     * The argument order differs from the sibling listeners, with the dialog first and the mode
     * second.
     */
    public DialogDismissListener(final AlertDialog dialog, final int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                this.dialog.dismiss();
                break;
            }
            case 0: {
                DecisionTurntableActivity.dismissDialog(this.dialog, view);
                break;
            }
        }
    }
}
