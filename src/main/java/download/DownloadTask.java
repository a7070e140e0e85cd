/*
 * Carries one download's settings, listeners and status, and performs the transfer. The
 * constructor copies DownloadParams and takes both timeouts from the shared ComponentHolder
 * defaults. download() streams the URL into directory/fileName. On success it posts MediaScanTask
 * to the main looper, which clears the listeners and removes the task from DownloadRequestQueue.
 * cancel and stop do nothing once the state is COMPLETED. Otherwise they hand their work to the
 * background executor, so their effects land after the call returns.
 */
package download;

import com.downloader.OnCancelListener;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.downloader.core.Core;

import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;

import app.tasks.AnimatorUtil;

import com.downloader.Priority;
import com.downloader.Status;
import com.downloader.OnDownloadListener;

import app.callbacks.DiaryItemClickListener;

import android.support.v4.media.session.NoOpListener;

public final class DownloadTask {
    public String url;
    public String fileName;
    public String directory;
    public Priority type;
    public int connectTimeout;
    public int readTimeout;

    public String path;
    public Status state;


    public int retryCount;
    public long timeoutMillis;
    public long contentLength;

    public int taskId;
    public int sequenceNumber;



    public DiaryItemClickListener progressListener;
    public OnDownloadListener listener;
    public NoOpListener startListener;
    public AnimatorUtil pauseListener;

    /**
     * The lock object is the ComponentHolder class, so every task synchronizes on the same monitor
     * when installing defaults.
     */
    public DownloadTask(DownloadParams params) {
        Class<ComponentHolder> lock = ComponentHolder.class;
        url = params.url;
        fileName = params.fileName;
        directory = params.directory;
        type = params.type;

        ComponentHolder defaults = ComponentHolder.instance;

        // A zero value means the default is unset. The check is repeated inside the lock, so tasks
        // built concurrently install 20000 ms once, and a nonzero value set earlier is kept.
        if (defaults.connectTimeout == 0) {
            synchronized (lock) {
                if (defaults.connectTimeout == 0) {
                    defaults.connectTimeout = 20000;
                }
            }
        }
        connectTimeout = defaults.connectTimeout;

        if (defaults.readTimeout == 0) {
            synchronized (lock) {
                if (defaults.readTimeout == 0) {
                    defaults.readTimeout = 20000;
                }
            }
        }
        readTimeout = defaults.readTimeout;
        // path stays null until download() finishes copying the whole body.
        path = null;
    }

    /**
     * Runs on the download executor: saves url to directory/fileName, then finishes with
     * MediaScanTask on the main thread. A failure is logged and the task stays FAILED.
     */
    public final void download() {
        // The state is RUNNING before connecting. If any IOException occurs, including a malformed
        // URL, the state ends as FAILED.
        state = Status.RUNNING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            File file = new File(directory, fileName);
            // Try-with-resources closes both streams before the finally block disconnects, and the
            // target file is created or truncated here.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // This holds -1 when the server sends no length header.
                contentLength = connection.getContentLengthLong();
                in.transferTo(out);
            } finally {
                connection.disconnect();
            }
            // path and COMPLETED are set only after the full copy, so a failed transfer leaves
            // path null.
            path = file.getPath();
            state = Status.COMPLETED;
            // MediaScanTask touches views, so it is posted to the main looper rather than run on
            // this thread.
            new Handler(Looper.getMainLooper()).post(new MediaScanTask(this));
        } catch (IOException e) {
            state = Status.FAILED;
            Log.e("DownloadTask", "download failed: " + url, e);
        }
    }

    /**
     * CANCELLED is set synchronously, but listener clearing and registry removal happen later on
     * the background executor.
     */
    public final void cancel(final OnCancelListener progressListener) {
        if (state != Status.COMPLETED) {
            state = Status.CANCELLED;
            Core.getInstance().executorSupplier.backgroundExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    DownloadTask task = DownloadTask.this;
                    OnDownloadListener holder = task.listener;
                    // Clearing listener means a MediaScanTask that runs afterwards skips its UI
                    // work.
                    task.progressListener = null;
                    task.listener = null;
                    task.startListener = null;
                    task.pauseListener = null;
                    // Lazily create the shared registry
                    if (DownloadRequestQueue.instance == null) {
                        synchronized (DownloadRequestQueue.class) {
                            if (DownloadRequestQueue.instance == null) {
                                DownloadRequestQueue.instance = new DownloadRequestQueue();
                            }
                        }
                    }
                    DownloadRequestQueue registry = DownloadRequestQueue.instance;
                    // The entry is removed using the boxed taskId, the same key that MediaScanTask
                    // removes.
                    registry.tasks.remove(Integer.valueOf(task.taskId));
                }
            });
        }
    }

    public final void stop() {
        if (state != Status.COMPLETED) {
            Core.getInstance().executorSupplier.backgroundExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Reading into a local keeps the null check valid if cancel clears
                    // startListener concurrently.
                    NoOpListener session = DownloadTask.this.startListener;
                    if (session != null) {
                        session.getClass();
                    }
                }
            });
        }
    }
}
