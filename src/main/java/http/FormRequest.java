/*
 * Sends the inherited params as a url-encoded form POST body; headers are still applied by
 * HttpRequest.build.
 */
package http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

// The app's form POST: params (param/addParam) go as an url-encoded body.
public class FormRequest extends HttpRequest {
    @Override
    protected Request.Builder request() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        // url is used as given, so params do not also appear in the query string.
        return new Request.Builder().url(url).post(form.build());
    }
}
