// Stand-in for PRDownloader's Core: the executors (background work, downloads), on daemon threads.
package com.downloader.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Core {
    private static final Core INSTANCE = new Core();

    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }

    /**
     * The executors here are plain fields on daemon threads, with no main-thread executor, where
     * PRDownloader hands them out through forDownloadTasks and forBackgroundTasks.
     */
    public static final class ExecutorSupplier {
        private static final ThreadFactory DAEMON = r -> {
            Thread t = new Thread(r, "download");
            t.setDaemon(true);
            return t;
        };
        public final Executor backgroundExecutor = Executors.newSingleThreadExecutor(DAEMON);
        public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3, DAEMON);
    }
}
