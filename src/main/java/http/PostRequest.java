/*
 * Builds a POST whose body is a single String of the given media type, while params still go into
 * the query string through the base request().
 */
package http;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

// The app's POST request: body (or content) String of mediaType, query params by addQuery.
public class PostRequest extends HttpRequest {
    public String body;
    public String content;
    public MediaType mediaType;

    public PostRequest addQuery(String name, String value) {
        addParam(name, value);
        return this;
    }

    @Override
    protected Request.Builder request() {
        // body takes precedence over content; with neither set, the body is empty.
        return super.request().post(RequestBody.create(body != null ? body : content != null ? content : "", mediaType));
    }
}
