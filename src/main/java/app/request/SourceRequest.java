package app.request;

import static app.codec.MatrixCodeUtils.unscrambleString;
import static util.Checks.checkNotNull;

import java.util.LinkedHashMap;

import http.Key;
import http.Options;
import http.Request;

public final class SourceRequest extends BaseRequest
{
    public String path;
    public Key source;

    public SourceRequest(String path, LinkedHashMap<String, String> queryParameterList,
                         LinkedHashMap<String, String> headerList,
                         String path1, Key key) {
        super(path, queryParameterList, headerList);

        this.path = path1;
        this.source = key;

        if (path1 == null) {
            throw new IllegalArgumentException(String.format(unscrambleString(""), new Object[0]));
        }
        if (key == null) {
            source = defaultSource;
        }
    }

    public static Key defaultSource = Key.of(unscrambleString(""));

    @Override
    public final Options applyOptions(Request request) {
        checkNotNull(request, unscrambleString(""));
        optionsEditor.putOptions(unscrambleString(""), request);
        return optionsEditor.build();
    }

    @Override
    public final Request buildRequest() {
        return Request.create(source, path);
    }

}    //end SourceRequest
