/*
 * Mutable holder for a download's URL, directory and file name. Its priority defaults to MEDIUM
 * and is copied into DownloadTask.
 */
package download;

import com.downloader.Priority;

public final class DownloadParams {
    public String url;
    public String fileName;
    public String directory;
    public Priority type = Priority.MEDIUM;

    /**
     * The constructor takes directory before fileName, so the argument order differs from the
     * order of the fields.
     */
    public DownloadParams(String url, String directory, String fileName) {
        this.url = url;
        this.fileName = fileName;
        this.directory = directory;
    }
}
