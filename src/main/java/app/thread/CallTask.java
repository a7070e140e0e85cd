/*
 * Runs a callable on the looper thread and hands its result to the waiting caller through that
 * caller's exchanger. If the callable throws, the caller gets an ExecutionException wrapping the
 * error instead.
 */
package app.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class CallTask implements Runnable {
    
    public final MainThreadExecutor         executor; 
    public final Callable<?>                     callable; 
    public final ThreadBoundExchanger 	 exchanger; 
    
    public CallTask(MainThreadExecutor executor, Callable<?> callable, ThreadBoundExchanger exchanger) {
        this.executor   = executor;
        this.callable   = callable;
        this.exchanger  = exchanger;
    }

    @Override
    public final void run() {
    	Object result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            // The failure travels as a value, so the waiting caller still receives a delivery and
            // can tell an error from a result.
            result = new ExecutionException(e);
        }
        
        try {
        	long timeout = executor.timeoutMillis;

            // A negative executor timeout means block until the caller takes the result.
            if (timeout < 0)
                exchanger.deliver(result);
            else
                exchanger.deliverTimed(result, timeout, TimeUnit.MILLISECONDS);
        
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
