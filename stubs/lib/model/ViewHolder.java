// Stand-in for PRDownloader's OnDownloadListener (also under the name status.ViewHolder); completion is MediaScanTask.
package model;

public interface ViewHolder {
}
