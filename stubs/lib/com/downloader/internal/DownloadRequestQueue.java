// Stand-in for PRDownloader's DownloadRequestQueue: tasks by id and a sequence counter.
package com.downloader.internal;

import download.DownloadTask;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequestQueue {
    /**
     * Starts null and nothing here sets it, while PRDownloader creates it in initialize().
     */
    public static volatile DownloadRequestQueue instance;
    public final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
}
