/*
 * Lazily creates one shared executor on the main looper. The volatile field and the second null
 * check under the class lock stop concurrent first calls from building two.
 */
package app.thread;

import android.os.Looper;

public final class MainExecutorHolder {
    
    public static volatile MainThreadExecutor instance;

    public static MainThreadExecutor getInstance() {
        // double-checked locking
        if (instance == null) {
            synchronized (MainExecutorHolder.class) {
                if (instance == null)
                    instance = new MainThreadExecutor(Looper.getMainLooper());
            }
        }
        return instance;
    }
}
