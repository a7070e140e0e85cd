// Stand-in for a built OkHttp okhttp3.Request (field `request`).
package http;

public final class Options {
    public final okhttp3.Request request;

    public Options(okhttp3.Request request) {
        this.request = request;
    }
}
