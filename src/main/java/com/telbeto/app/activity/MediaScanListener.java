/*
 * Handles the end of a media scan for one ImageMergeThread. It reaches the Android context through
 * thread.activity, so that chain must be set before the scan completes. It also hides the shared
 * loading dialog.
 */
package com.telbeto.app.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.UiUtils;

/**
 * Runs when the media scan of a file finishes: broadcasts that file's URI for scanning and closes
 * the loading dialog shown by onStartClick.
 */
public final class MediaScanListener implements
        MediaScannerConnection.OnScanCompletedListener {
    public final ImageMergeThread thread;

    public MediaScanListener(ImageMergeThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        thread.activity.context.sendBroadcast(intent);
        // The dialog is a static field in UiUtils, so it must have been created and shown before
        // this scan was started.
        UiUtils.loadingDialog.dismiss();
    }
}
