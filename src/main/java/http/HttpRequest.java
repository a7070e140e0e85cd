/*
 * Collects url, headers and params through chainable setters; build turns them into a Call that
 * enqueue runs on the shared static client, with results posted to the main thread. request() is
 * the hook that subclasses override for method and body, and the base version puts params in the
 * query string of a GET. Errors while building are stored in the Call rather than thrown, so every
 * outcome reaches the reader's failure callbacks.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ResponseBodyReader;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// The app's HTTP wrapper over OkHttp (the Application's client): a GET of url with query params and
// headers; the call hands the body String to a ResponseBodyReader on the main thread. Subclasses build other bodies.
public class HttpRequest {
    /** The client the Application built (trusting its TLS setup), or a plain one before that. */
    public static volatile OkHttpClient client = new OkHttpClient();

    public String url;
    /**
     * Insertion-ordered; re-adding a name replaces its value but keeps its first position.
     */
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * header, put and param are aliases of addHeader and addParam, each returning this for
     * chaining.
     */
    public HttpRequest header(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public HttpRequest put(String name, String value) {
        return addParam(name, value);
    }

    public HttpRequest param(String name, String value) {
        return addParam(name, value);
    }

    protected Request.Builder request() {
        // A malformed url makes HttpUrl.get throw IllegalArgumentException, which build turns into
        // a failed Call.
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        return new Request.Builder().url(u.build());
    }

    public Call build() {
        Request.Builder b;
        try {
            b = request();
        } catch (RuntimeException e) {
            return new Call(null, e);
        }
        // Applied after request() so every subclass gets the headers; Request.Builder.header
        // replaces an earlier value for the same name.
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        return new Call(b.build(), null);
    }

    /**
     * send, newCall and start only build; nothing is sent until the returned Call is enqueued.
     */
    public Call send() {
        return build();
    }

    public Call newCall() {
        return build();
    }

    public Call start() {
        return build();
    }

    /**
     * Holds the finished Request, or the error that stopped build from making one.
     */
    public static final class Call {
        private final Request request;
        private final Exception error;

        public Call(Request request, Exception error) {
            this.request = request;
            this.error = error;
        }

        public void enqueue(ResponseBodyReader cb) {
            // A Call without a request never touches the network; its stored error still goes to
            // the failure callbacks on the main thread.
            if (request == null) {
                fail(cb, error);
                return;
            }
            // Reads the static client when enqueue runs, so a client installed after build is
            // still used.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    fail(cb, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) {
                    try (Response r = response) {
                        // A non-2xx status such as 404 becomes IOException "HTTP 404" and goes to
                        // the failure callbacks.
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        // The body is read on the OkHttp thread before posting, because the
                        // response is closed when the try block ends.
                        String body = r.body().string();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Success is reported twice with the same body, first to onSuccess and
                            // then to onResponse; fail below likewise calls both onFailure and
                            // onError.
                            cb.onSuccess(body);
                            cb.onResponse(body);
                        });
                    } catch (IOException e) {
                        fail(cb, e);
                    }
                }
            });
        }

        public void execute(ResponseBodyReader cb) {
            enqueue(cb);
        }

        public void onResult(ResponseBodyReader cb) {
            enqueue(cb);
        }

        private static void fail(ResponseBodyReader cb, Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                cb.onFailure(e);
                cb.onError(e);
            });
        }
    }
}
