/*
 * Chooses once, when the class loads, which executor factory the app shares. If a class named by a
 * probed string loads by reflection, createExecutor returns an executor that posts every task to
 * the Android main thread. Otherwise it returns a new cached thread pool.
 */
package app.executor;

import static app.codec.MatrixCodeUtils.unscrambleString;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider
{
    public static final ExecutorProvider instance;
    static {
        ExecutorProvider ins;
        // use the main-thread provider when the probed class is available
        try {
            // Only whether loading succeeds matters; the loaded class itself is discarded.
            Class.forName(unscrambleString(""));
            ins = new MainThreadProvider();
        } catch (ClassNotFoundException e) {
            ins = new ExecutorProvider();
        }

        instance = ins;
    }

    public Executor createExecutor() {
        // Each call builds a separate pool that reuses idle threads and starts new ones on demand.
        return Executors.newCachedThreadPool();
    }

    public static final class MainThreadProvider extends ExecutorProvider
    {
        @Override
        public final Executor createExecutor() {
            return new MainThreadExecutor();
        }

        public static final class MainThreadExecutor implements Executor
        {
            /**
             * Bound to the main looper, so tasks run on the main thread in posting order, whatever
             * thread calls execute.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());
            @Override
            public final void execute(Runnable runnable) {
                handler.post(runnable);
            }
        }
    }
}
