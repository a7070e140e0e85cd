/*
 * Bundles the progress bar, dialog, context, save directory and name field of one video save, so
 * that download callbacks can reach them. MediaScanListener later reads context, subPath and
 * nameEditText from it.
 */
package app.util;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import com.downloader.OnDownloadListener;

public final class DownloadState implements OnDownloadListener {

	public final Context context;

	public final ProgressBar progressBar;

	/**
	 * Holds the directory part of the save location, not a full file path. SaveVideoClickListener
	 * passes its base directory here.
	 */
	public final String subPath;

	public final TextInputEditText nameEditText;

	public final AlertDialog dialog;

	public DownloadState(ProgressBar progressBar, AlertDialog dialog, Context context, String s, TextInputEditText textInputEditText) {
		this.progressBar = progressBar;
		this.dialog = dialog;
		this.context = context;
		this.subPath = s;
		this.nameEditText = textInputEditText;
	}


}
