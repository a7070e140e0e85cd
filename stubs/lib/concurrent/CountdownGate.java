// Stand-in for a countdown gate guarding a task (dead TaskRunnable case 2).
package concurrent;

public class CountdownGate {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public IllegalStateException failure;

    public void release() {
    }
}
