// Stand-in for PRDownloader's OnCancelListener (parameter type of DownloadTask.cancel).
package progress;

public interface ProgressListener {
}
