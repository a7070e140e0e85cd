package app.thread;

import app.codec.MatrixCodeUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements Executor {
    
    // dummy object, will never be returned by callAndWait
    // only used to pass a non-null towards exchange
    public static final Object token = (Object)new Object();
    
    // per-thread exchanger for calls from other threads
    public static final ThreadLocal exchangerHolder = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new ThreadBoundExchanger();
        }
    };
    
    public final Handler handler;
    public final Looper looper;
    
    // time-out in milliseconds for call-and-wait
    // negative value waits indefinitely
    public long timeoutMillis = 5000;
    
    // for calls from within the looper thread
    public final ResultExchanger<Object> resultExchanger = new ResultExchanger();
    
    public MainThreadExecutor() {
        this(Looper.getMainLooper());
    }
    
    public MainThreadExecutor(Looper looper) {
    	this.looper = looper;
    	handler = new Handler(looper);
    }
    
    public final void post(Runnable runnable, long delayMs) {
    	if (delayMs <= 0) {
    		handler.post(runnable);
    	} else {
    		handler.postDelayed(runnable, delayMs);
    	}
    }


    @Override
    public final void execute(Runnable runnable) {
    	post(runnable, 0);
    }

    public final void runAndWait(Runnable task) {
        Looper current = Looper.myLooper();
        if (current == looper) {
            task.run();
        } else {
            SyncRunnable syncTask  = new SyncRunnable(task);
            if (handler.post(syncTask))
                // block calling thread
                synchronized (syncTask) {
                    while (!syncTask.finished) {
                        try {
                            syncTask.wait();
                        } catch (InterruptedException e) { /* keep waiting */ }
                    }
                }
            else
                throw new RejectedExecutionException();
        }
    }
    
    @SuppressWarnings("unchecked")
    public final Object callAndWait(Callable<?> callable) {
    	Exchanger exchanger;
        Object result = null;
        
        try {
            Looper current = Looper.myLooper();
            // called from the looper thread: run directly to avoid a deadlock
            if (current == looper) {
				try {
					result = callable.call();
				} catch (Exception e) {
					result = new ExecutionException(e);
				}
                exchanger = resultExchanger;
                resultExchanger.value = result;
            } else {
                // private exchange for calling thread
                exchanger = (ThreadBoundExchanger) exchangerHolder.get();
                // post task to the looper thread
                // the task will deliver result through exchanger
                if (!handler.post(new CallTask(this, callable, (ThreadBoundExchanger) exchanger)))
                    throw new RejectedExecutionException();
            }
        } catch (Exception e) {
        	e.printStackTrace();
        	throw new UnknownError(MatrixCodeUtils.unscrambleString(""));
        }
        
        // wait for completion
        try {
            // token is only a placeholder; the result comes from the other side
            result = timeoutMillis < 0 ? exchanger.exchange(token) : exchanger.exchange(token, timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
        	if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        	// a late delivery must not answer this thread's next call
        	exchangerHolder.remove();
        	throw new RuntimeException(e);
        }
        if (result instanceof ExecutionException) throw new RuntimeException(((ExecutionException) result).getCause());
        return result;
    }
}
