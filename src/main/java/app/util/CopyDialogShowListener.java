/*
 * Attaches the copy dialog's button handlers once the dialog is on screen. The positive button
 * gets a DialogActionListener carrying the dialog, context and text. The negative button gets an
 * ActivityClickListener bound to the dialog.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.ActivityClickListener;
import app.callbacks.DialogActionListener;

public final class CopyDialogShowListener implements DialogInterface.OnShowListener {

	public final AlertDialog dialog;

	public final Context context;

	public final String copyText;

	public CopyDialogShowListener(AlertDialog alertDialog, Context context, String copyText) {
		this.dialog = alertDialog;
		this.context = context;
		this.copyText = copyText;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		AlertDialog dialog = this.dialog;
		Context context = this.context;
		String text = this.copyText;

		// getButton only returns the buttons after the dialog has been shown, which is why the
		// wiring happens in onShow. The view-level listeners set here take the place of the null
		// ones passed to the builder.
		View btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		View btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

		btnPos.setOnClickListener(new DialogActionListener(dialog, context, text));
		btnNeg.setOnClickListener(new ActivityClickListener(dialog, 22));
	}
}
