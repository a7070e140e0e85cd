/*
 * Runs once the media scanner has finished with a saved avatar file. It broadcasts the file's uri
 * to the gallery, closes the shared loading dialog, and then posts the "saved" toast to the main
 * thread.
 */
package app.callbacks;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.callback.AvatarSavedRunnable;
import app.util.UiUtils;

import com.telbeto.app.activity.BitmapCallback;

public final class AvatarSavedScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BitmapCallback activity;
    public final String path;

    public AvatarSavedScanListener(BitmapCallback bitmapCallback, String path) {
        this.activity = bitmapCallback;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // When the scan fails, uri is null and the broadcast carries no data.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        this.activity.loader.this$0.context.sendBroadcast(intent);
        // loadingDialog is a static field of UiUtils, so this closes whichever loading dialog was
        // opened last.
        UiUtils.loadingDialog.dismiss();
        // The scanner calls back off the main thread, so the toast is posted with runOnUiThread;
        // kind 2 is passed on unchanged.
        this.activity.loader.this$0.runOnUiThread(new AvatarSavedRunnable(2, this.activity, this.path));
    }
}
