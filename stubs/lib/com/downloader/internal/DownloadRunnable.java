// Stand-in for PRDownloader's DownloadRunnable: runs the task's download on the download executor.
package com.downloader.internal;

import download.DownloadTask;

public final class DownloadRunnable implements Runnable {
    public final DownloadTask task;

    public DownloadRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.download();
    }
}
