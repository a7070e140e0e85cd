// Stand-in for the request base behind the app's request classes: url + query + headers go into an OkHttp
// Request.Builder; a subclass's applyOptions sets the method and body and builds the okhttp3.Request.
package app.request;

import java.util.LinkedHashMap;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest {
    public final Request.Builder requestBuilder = new Request.Builder();

    public BaseRequest(String url, LinkedHashMap<String, String> query, LinkedHashMap<String, String> headers) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (query != null) query.forEach(u::addQueryParameter);
        requestBuilder.url(u.build());
        if (headers != null) headers.forEach(requestBuilder::addHeader);
    }

    public abstract Request applyOptions(RequestBody body);

    public abstract RequestBody buildRequest();
}
