// Stand-in for OkHttp's RequestBody (http.Request.create = RequestBody.create).
package http;

import okhttp3.RequestBody;

public final class Request {
    public final RequestBody body;

    public Request(RequestBody body) {
        this.body = body;
    }

    public static Request create(Key key, String content) {
        return new Request(RequestBody.create(content, key == null ? null : key.type));
    }
}
