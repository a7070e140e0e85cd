/*
 * An exchanger tied to the thread that constructed it. Both exchange methods throw a
 * RuntimeException when called from any other thread. deliver and deliverTimed go straight to the
 * base exchange without that check, so the looper thread can hand over a result.
 * MainThreadExecutor keeps one instance per thread in a ThreadLocal, so the creator is the thread
 * that later waits on it.
 */
package app.thread;

import app.codec.MatrixCodeUtils;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadBoundExchanger<V> extends Exchanger<V> {
    
    public final long   threadId;
    public final String threadName;
    
    public ThreadBoundExchanger() {
    	threadId = Thread.currentThread().getId();
        threadName = Thread.currentThread().getName();
    }
    
    // delivers from the other side, bypassing the thread check
    public final void deliver(Object x) throws InterruptedException {
        // The unchecked cast lets any object, an ExecutionException included, pass through as V.
        super.exchange((V)x);
    }
    
    public final void deliverTimed(Object x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        super.exchange((V)x, timeout, unit);
    }

    @Override
    public final V exchange(V x) throws InterruptedException {
        // enforce thread confinement
        long current = Thread.currentThread().getId();
        if (current != threadId)
            throw new RuntimeException(MatrixCodeUtils.unscrambleString("") + current + MatrixCodeUtils.unscrambleString("") + threadName);
        return super.exchange(x);
    }
    
    @Override
    public final V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // enforce thread confinement
        long current = Thread.currentThread().getId();
        if (current != threadId)
            throw new RuntimeException(MatrixCodeUtils.unscrambleString("") + current + (MatrixCodeUtils.unscrambleString("")) + threadName);
        return super.exchange(x, timeout, unit);
    }
}
