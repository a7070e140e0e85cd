// Stand-in for PRDownloader's Status.
package com.downloader;

/**
 * No PAUSED or UNKNOWN here, both of which PRDownloader's Status has.
 */
public enum Status {
    QUEUED, RUNNING, COMPLETED, FAILED, CANCELLED
}
