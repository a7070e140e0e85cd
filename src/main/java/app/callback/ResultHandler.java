/*
 * An error callback interface, together with a holder class that has one mutable, public handler
 * field.
 */
package app.callback;

// Error sink of a merged library piece (ActionRunnable case 0); nothing in the app builds one.
public interface ResultHandler {
    void handleError(Exception e);

    final class ResultHolder {
        public ResultHandler handler;
    }
}
