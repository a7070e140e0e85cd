/*
 * Translates text through Google's translate_a endpoint. It builds a GET URL from the two language
 * codes and the encoded text, joins the translated pieces of the JSON reply, and passes the result
 * or any error to the TranslateCallback. A parse error is reported as a failure, just like a
 * network error.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import android.net.Uri;

import http.HttpRequest;
import com.google.gson.Gson;

// Google's web translation endpoint: text from one language to another; the result goes to a
// TranslateCallback on the main thread.
public final class GoogleTranslator {
    public interface TranslateCallback {
        /**
         * Both methods have empty defaults, so a caller overrides only the outcome it needs.
         */
        default void onTranslated(String text) {
        }

        default void onTranslateFailed(Exception e) {
        }
    }

    public static void translate(String text, String from, String to, TranslateCallback callback) {
        HttpRequest request = new HttpRequest();
        // Only the text is encoded; from and to are put into the URL as given.
        request.url = "https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&sl=" + from + "&tl=" + to
                + "&q=" + Uri.encode(text);
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object body) {
                StringBuilder sb = new StringBuilder();
                try {
                    // [[["译文","原文",...], ...], ...]: the first cell of each segment is translated text
                    List<?> root = new Gson().fromJson((String) body, ArrayList.class);
                    // Segments are joined with no separator. For example, a reply whose first list
                    // holds the segments ["Hello,","你好，"] and [" world","世界"] gives "Hello,
                    // world".
                    for (Object segment : (List<?>) root.get(0)) sb.append(((List<?>) segment).get(0));
                } catch (RuntimeException e) {
                    callback.onTranslateFailed(e);
                    return;
                }
                callback.onTranslated(sb.toString());
            }

            @Override
            public void onFailure(Exception e) {
                callback.onTranslateFailed(e);
            }
        });
    }
}
