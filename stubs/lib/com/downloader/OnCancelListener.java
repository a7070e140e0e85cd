// Stand-in for PRDownloader's OnCancelListener (parameter type of DownloadTask.cancel).
package com.downloader;

/**
 * Declares no onCancel(), unlike PRDownloader's listener.
 */
public interface OnCancelListener {
}
