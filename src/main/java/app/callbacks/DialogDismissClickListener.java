/*
 * Click listener that closes its dialog. Kinds 0 and 1 call dismiss directly, and any other kind
 * hands the dialog and the clicked view to HomeOneFragment.dismissDialog.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    /**
     * The parameter order is dialog, then kind.
     */
    public DialogDismissClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                HomeOneFragment.dismissDialog(this.dialog, view);
                return;
        }
    }
}
