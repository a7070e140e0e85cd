package app.request;

import static app.codec.MatrixCodeUtils.unscrambleString;
import static util.Checks.checkNotNull;

import barcode.encoding.BarcodeEncoder;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import httpinternal.Defaults;

import http.Key;
import http.Options;
import http.Request;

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
    public final Options applyOptions(Request request) {
        if (key.equals(unscrambleString(""))) {
            checkNotNull(request, unscrambleString(""));
            optionsEditor.putOptions(unscrambleString(""), request);
            
        } else if (key.equals(unscrambleString(""))) {
            if (request == null) {
                optionsEditor.putOptions(unscrambleString(""), Defaults.defaultOptions);
            } else {
                optionsEditor.putOptions(unscrambleString(""), request);
            }
            
        } else if (key.equals(unscrambleString(""))) {
            optionsEditor.putOptions(unscrambleString(""), null);
            
        } else if (key.equals(unscrambleString(""))) {
            checkNotNull(request, unscrambleString(""));
            optionsEditor.putOptions(unscrambleString(""), request);
        }

        return optionsEditor.build();
    }

    public Request request = null;

    public static Key defaultKey = Key.of(unscrambleString(""));

    @Override
    public final Request buildRequest() {
        if (request == null && TextUtils.isEmpty(url) && BarcodeEncoder.isReserved(key)) {
            throw new IllegalArgumentException(String.format(unscrambleString("") + key, new Object[0]));
        }

        // build the request lazily from the url when none was given
        if (request == null && !TextUtils.isEmpty(url)) {
            request = Request.create(defaultKey, url);
        }

        return request;
    }
    
}
