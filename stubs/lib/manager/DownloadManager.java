// Stand-in for PRDownloader's Core as the app reaches it: getInstance().executorSupplier.downloadExecutor.
package manager;

import executor.ExecutorStore;

public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    public final ExecutorStore.Executors executorSupplier = ExecutorStore.getInstance().executors;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }
}
