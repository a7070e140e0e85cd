/*
 * Runs on the main thread after a successful download. If a listener is still attached, it hides
 * the progress bar, dismisses the dialog and asks the media scanner to index the saved file. It
 * then clears every listener on the owning task and removes it from the shared
 * DownloadRequestQueue registry.
 */
package download;

import com.downloader.internal.DownloadRequestQueue;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.view.View;

import com.downloader.OnDownloadListener;

import app.util.DownloadState;
import app.util.FileUtils;
import app.util.MediaScanListener;

public final class MediaScanTask implements Runnable {
    public final DownloadTask owner;

    @Override
    public final void run() {
        OnDownloadListener holder = owner.listener;
        if (holder != null) {
            // The listener must be a DownloadState, because any other OnDownloadListener throws
            // ClassCastException here.
            DownloadState downloadState = (DownloadState) holder;
            downloadState.progressBar.setVisibility(View.GONE);
            downloadState.dialog.dismiss();
            // The scanned path is rebuilt from the external storage root, subPath and the text in
            // the name field, not taken from owner.path.
            MediaScannerConnection.scanFile((Activity) downloadState.context, new String[]{FileUtils.getExternalStoragePath().concat(downloadState.subPath) + downloadState.nameEditText.getText()}, null, new MediaScanListener(downloadState));
        }
        // Cleanup runs even when listener was already null, for example after cancel cleared it.
        DownloadTask task = owner;
        task.progressListener = null;
        task.listener = null;
        task.startListener = null;
        task.pauseListener = null;
        // Lazily create the shared registry
        if (DownloadRequestQueue.instance == null) {
            synchronized (DownloadRequestQueue.class) {
                if (DownloadRequestQueue.instance == null) {
                    DownloadRequestQueue.instance = new DownloadRequestQueue();
                }
            }
        }
        DownloadRequestQueue registry = DownloadRequestQueue.instance;
        registry.tasks.remove(Integer.valueOf(task.taskId));
    }

    public MediaScanTask(DownloadTask task) {
        owner = task;
    }
}
