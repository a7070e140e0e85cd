package app.request;

import app.util.ResponseBodyReader;
import http.HttpRequest;

// Sends a KeyedRequest (method and body from its options) through the app's HTTP client; the body
// String or the failure goes to the callback on the main thread.
public final class RequestExecutor {
    /**
     * Supplies both the base request and the options that set its method and body.
     */
    public final KeyedRequest request;

    public RequestExecutor(KeyedRequest request) {
        this.request = request;
    }

    /**
     * Building errors never escape this method: a RuntimeException is wrapped in a Call along with
     * a null request, and that Call is enqueued like a built one, so the callback handles both
     * cases.
     */
    public void execute(ResponseBodyReader callback) {
        HttpRequest.Call call;
        try {
            call = new HttpRequest.Call(request.applyOptions(request.buildRequest()), null);
        } catch (RuntimeException e) {
            call = new HttpRequest.Call(null, e);
        }
        call.enqueue(callback);
    }
}
