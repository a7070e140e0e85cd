// Stand-in for OkHttp's Request.Builder behind the app's request classes: url + query + headers; optionsEditor sets method/body and builds.
package app.request;

import http.Options;
import http.Request;
import java.util.LinkedHashMap;
import okhttp3.HttpUrl;

public abstract class BaseRequest {
    public final Editor optionsEditor = new Editor();

    public BaseRequest(String url, LinkedHashMap<String, String> query, LinkedHashMap<String, String> headers) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (query != null) query.forEach(u::addQueryParameter);
        optionsEditor.builder.url(u.build());
        if (headers != null) headers.forEach(optionsEditor.builder::addHeader);
    }

    /** Sets the method and body and builds the okhttp3.Request (in Options.request). */
    public abstract Options applyOptions(Request body);

    public abstract Request buildRequest();

    public static final class Editor {
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public void putOptions(String method, Request body) {
            builder.method(method, body == null ? null : body.body);
        }

        public Options build() {
            return new Options(builder.build());
        }
    }
}
