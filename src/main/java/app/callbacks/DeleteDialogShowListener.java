/*
 * When the diary delete confirmation is shown, this attaches the real click handlers to its
 * buttons. The positive button gets a DiaryDeleteClickListener for the saved holder, list and
 * position, and the negative button gets a DialogDismissListener. Setting listeners straight on
 * the button views replaces the dialog's default button handling, so closing the dialog is left to
 * these listeners.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.DiaryActivity;

import java.util.ArrayList;

public final class DeleteDialogShowListener implements DialogInterface.OnShowListener {
    public final DiaryActivity.DiaryAdapterHolder holder;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final int position;

    public DeleteDialogShowListener(DiaryActivity.DiaryAdapterHolder diaryAdapterHolder, AlertDialog alertDialog, ArrayList arrayList, int position) {
        this.holder = diaryAdapterHolder;
        this.dialog = alertDialog;
        this.list = arrayList;
        this.position = position;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DiaryActivity.DiaryAdapterHolder diaryAdapterHolder = this.holder;
        AlertDialog alertDialog = this.dialog;
        ArrayList arrayList = this.list;
        int i = this.position;
        // getButton gives buttons only once the dialog is shown, which is why this runs in onShow.
        // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
        View button = alertDialog.getButton(-1);
        View button2 = alertDialog.getButton(-2);
        button.setOnClickListener(new DiaryDeleteClickListener(diaryAdapterHolder, alertDialog, arrayList, i));
        button2.setOnClickListener(new DialogDismissListener(alertDialog, 1));
    }
}
