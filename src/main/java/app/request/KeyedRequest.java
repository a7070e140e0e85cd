/*
 * Builds an OkHttp request whose method is picked by comparing key with four fixed strings.
 * buildRequest supplies the body, falling back to a body made from the url text with a shared
 * media type. applyOptions puts a method and body on the inherited requestBuilder and builds it.
 */
package app.request;

import static app.codec.MatrixCodeUtils.unscrambleString;
import static util.Checks.checkNotNull;

import barcode.encoding.BarcodeEncoder;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import okhttp3.internal.Util;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class KeyedRequest extends BaseRequest
{
    public String key;

    public String url;
    
    public KeyedRequest(String key, String url,
                        LinkedHashMap<String, String> queryParameterList,
                        LinkedHashMap<String, String> headerList) {
        super(url, queryParameterList, headerList);

        this.key = key;
        this.url = url;
    }

    @Override
    public final Request applyOptions(RequestBody request) {
        // The branches differ in how they treat the body. The first and fourth reject null, the
        // second replaces null with OkHttp's empty body, and the third sends no body. If key
        // matches none of them, no method is set here and the builder's current one is used.
        if (key.equals(unscrambleString(""))) {
            checkNotNull(request, unscrambleString(""));
            requestBuilder.method(unscrambleString(""), request);
            
        } else if (key.equals(unscrambleString(""))) {
            if (request == null) {
                requestBuilder.method(unscrambleString(""), Util.EMPTY_REQUEST);
            } else {
                requestBuilder.method(unscrambleString(""), request);
            }
            
        } else if (key.equals(unscrambleString(""))) {
            requestBuilder.method(unscrambleString(""), null);
            
        } else if (key.equals(unscrambleString(""))) {
            checkNotNull(request, unscrambleString(""));
            requestBuilder.method(unscrambleString(""), request);
        }

        return requestBuilder.build();
    }

    /**
     * Cached body: once buildRequest fills it, later calls return that same instance.
     */
    public RequestBody request = null;

    public static MediaType defaultKey = MediaType.parse(unscrambleString(""));

    @Override
    public final RequestBody buildRequest() {
        // Throws only when there is neither a body nor a url and BarcodeEncoder reports the key as
        // reserved. Other keys with nothing to send return null.
        if (request == null && TextUtils.isEmpty(url) && BarcodeEncoder.isReserved(key)) {
            throw new IllegalArgumentException(String.format(unscrambleString("") + key, new Object[0]));
        }

        // build the request lazily from the url when none was given
        if (request == null && !TextUtils.isEmpty(url)) {
            request = RequestBody.create(defaultKey, url);
        }

        return request;
    }
    
}
