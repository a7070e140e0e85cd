// Stand-in for PRDownloader's OnDownloadListener; completion is MediaScanTask.
package model;

public interface ViewHolder {
}
