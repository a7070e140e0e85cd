/*
 * Handles a click on a main activity dialog button: kind 0 passes the dialog and view to the
 * activity's close handler, and every other kind simply dismisses the dialog.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.MainActivity;

public final class MainDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    /**
     * Takes the dialog first and the kind second, the reverse of the sibling listeners.
     */
    public MainDialogClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.onCloseDialogClick(this.dialog, view);
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
