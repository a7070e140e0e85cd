/*
 * Runs after the media scanner has processed a saved file. It broadcasts a scan intent for the
 * returned URI, then hands a SavedToastRunnable to the activity's UI thread. That toast names the
 * directory and the file name from the DownloadState.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.android.material.textfield.TextInputEditText;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	public final DownloadState downloadState;

	public MediaScanListener(DownloadState downloadState) {
		this.downloadState = downloadState;
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		// The stored context is cast to Activity both here and below, so a non-Activity context
		// throws ClassCastException.
		Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		intent.setData(uri);
		((Activity) downloadState.context).sendBroadcast(intent);

		DownloadState state = this.downloadState;
		Context ctx = state.context;
		Activity act = (Activity) ctx;
		String fileName = state.subPath;
		TextInputEditText editText = state.nameEditText;

		// runOnUiThread puts the toast on the main thread whatever thread delivered the scan
		// callback.
		act.runOnUiThread(new SavedToastRunnable(ctx, fileName, editText));
	}
}
