/*
 * Wraps a task so that, even when it throws, finished is set and every waiter on this object is
 * woken under its lock, which runAndWait depends on.
 */
package app.thread;

public final class SyncRunnable implements Runnable {
    
    public final Runnable  task;     
    public boolean        finished; 
    
    public SyncRunnable(Runnable task) { this.task = task; }
    
    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            // wake up blocking caller
            synchronized (this) {
                finished = true;
                notifyAll();
            }
        }
    }
}
