/*
 * Shows a toast made of a fixed prefix, the given directory and the current text of the name
 * field. MediaScanListener posts it to the UI thread after a saved file is scanned.
 */
package app.util;

import app.tasks.AnimatorUtil;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import toast.ToastHelper;

public final class SavedToastRunnable implements Runnable {

	public final Context context;

	public final String fileName;

	public final TextInputEditText editText;

	public SavedToastRunnable(Context context, String fileName, TextInputEditText appCompatEditText) {
		this.context = context;
		this.fileName = fileName;
		this.editText = appCompatEditText;
	}

	@Override
	public final void run() {
		Context ctx = this.context;
		String str = this.fileName;
		AppCompatEditText appCompatEditText = this.editText;
		// The edit text is read when run executes, not when the runnable is built, so any edit
		// made in between shows up in the toast. The (Object) cast picks
		// StringBuilder.append(Object).
		ToastHelper.makeText(ctx, AnimatorUtil.concatBuilder("\u5df2\u4fdd\u5b58\u5230\uff1a", str).append((Object) appCompatEditText.getText()).toString()).show();
	}
}
