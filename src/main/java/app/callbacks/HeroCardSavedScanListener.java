/*
 * Runs once the media scanner has finished with a saved hero card picture. It reaches the activity
 * through the callback chain, then tells the gallery about the file, closes the shared loading
 * dialog, and passes the path on to a HeroCardSavedRunnable of kind 5.
 */
package app.callbacks;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.telbeto.app.activity.BitmapLoadCallback;
import app.util.UiUtils;
import tasks.HeroCardSavedRunnable;

public final class HeroCardSavedScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Despite its name, this field holds a BitmapLoadCallback, and the activity is reached through
     * its callback, outer and activity fields.
     */
    public final BitmapLoadCallback activity;
    public final String path;

    public HeroCardSavedScanListener(final BitmapLoadCallback activity, final String path) {
        super();
        this.activity = activity;
        this.path = path;
    }

    /**
     * The scanner calls back off the main thread, so the UI update below is posted with
     * runOnUiThread. The uri is null when the scan failed, and the broadcast then carries no data.
     */
    @Override
    public final void onScanCompleted(final String s, final Uri uri) {
        final BitmapLoadCallback callback = this.activity;
        final String path = this.path;
        // Tells the gallery about the scanned file, then updates the UI
        final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        // The broadcast goes through the activity's context, which is reached through the same
        // chain as the UI post below.
        callback.callback.outer.activity.context.sendBroadcast(intent);
        // loadingDialog is one static dialog in UiUtils, so this closes whichever loading dialog
        // was opened last.
        UiUtils.loadingDialog.dismiss();
        // The saved path is handed on so the UI step can refer to the same file.
        callback.callback.outer.activity.runOnUiThread(new HeroCardSavedRunnable(5, callback, path));
    }
}
