// Stand-in for an error dispatcher with a callback owner (dead TaskRunnable case 3).
package errors;

public abstract class ErrorDispatcher {
    public abstract void onError(Exception e);

    public static final class Callback {
        public ErrorDispatcher owner;
    }
}
