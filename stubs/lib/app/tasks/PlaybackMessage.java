// Stand-in for ExoPlayer's PlayerMessage (dead TaskRunnable case 0).
package app.tasks;

public class PlaybackMessage {
    public Target target;
    public int type;
    public Object payload;

    public synchronized void markProcessed(boolean delivered) {
        // Only wakes waiters and ignores delivered; ExoPlayer's PlayerMessage also records that
        // the message was processed and whether it was delivered.
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailureException;
    }
}
