/*
 * Base for request callbacks. All four hooks are empty, so a subclass overrides only the ones it
 * needs and the others do nothing, and mode is fixed once by the constructor.
 */
package app.util;

// The app's HTTP callback: the body String goes to onSuccess/onResponse, a failure to onFailure/onError
// (a subclass overrides one pair). http.HttpRequest calls them on the main thread.
public abstract class ResponseBodyReader {
    /**
     * The subclasses shown pass 0 or 1 here.
     */
    public final int mode;

    public ResponseBodyReader(int mode) {
        this.mode = mode;
    }

    public void onSuccess(Object body) {
    }

    public void onFailure(Exception e) {
    }

    public void onResponse(Object body) {
    }

    public void onError(Exception e) {
    }
}
