// Stand-in for an event dispatcher with pending (first, second) events (dead TaskRunnable case 1).
package dispatch;

public abstract class EventDispatcher {
    public abstract void dispatch(Object first, Object second);

    public static final class PendingEvent {
        public Object first;
        public Object second;
    }
}
