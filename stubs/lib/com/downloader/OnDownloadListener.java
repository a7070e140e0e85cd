// Stand-in for PRDownloader's OnDownloadListener; completion is MediaScanTask.
package com.downloader;

/**
 * Declares no onDownloadComplete() or onError(), unlike PRDownloader's listener.
 */
public interface OnDownloadListener {
}
