package app.thread;

import app.codec.MatrixCodeUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;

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
        this(Looper.myLooper());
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
					e.printStackTrace();
				}
                exchanger = resultExchanger;
                resultExchanger.value = result;
            } else {
                // private exchange for calling thread
                exchanger = (ThreadBoundExchanger) exchangerHolder.get();
                // post task to the looper thread
                // the task will deliver result through exchanger
                handler.post(new CallTask(this, callable, (ThreadBoundExchanger) exchanger));
            }
        } catch (Exception e) {
        	e.printStackTrace();
        	throw new UnknownError(MatrixCodeUtils.unscrambleString(""));
        }
        
        // wait for completion
        try {
            // token is only a placeholder; the result comes from the other side
            return exchanger.exchange(token);
        } catch (InterruptedException ignore) {
        	ignore.printStackTrace();
        	return null;
        }
        
    }
}
