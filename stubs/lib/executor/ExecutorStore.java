// Stand-in for PRDownloader's Core: the executors (io = background work, downloadExecutor = downloads), on daemon threads.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorStore {
    private static final ExecutorStore INSTANCE = new ExecutorStore();
    public final Executors executors = new Executors();

    public static ExecutorStore getInstance() {
        return INSTANCE;
    }

    public static final class Executors {
        private static final ThreadFactory DAEMON = r -> {
            Thread t = new Thread(r, "download");
            t.setDaemon(true);
            return t;
        };
        public final Executor io = java.util.concurrent.Executors.newSingleThreadExecutor(DAEMON);
        public final ExecutorService downloadExecutor = java.util.concurrent.Executors.newFixedThreadPool(3, DAEMON);
    }
}
