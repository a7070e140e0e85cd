// Stand-in for PRDownloader's Priority (only the default, MEDIUM, is used).
package com.downloader;

/**
 * PRDownloader's Priority also has LOW, HIGH and IMMEDIATE.
 */
public enum Priority {
    MEDIUM
}
