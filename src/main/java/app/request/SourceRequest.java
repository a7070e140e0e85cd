/*
 * Wraps a text payload as a request body with a media type, using a shared default type when none
 * is given. applyOptions always sends that body with one fixed method through the inherited
 * requestBuilder and rejects a null body.
 */
package app.request;

import static app.codec.MatrixCodeUtils.unscrambleString;
import static util.Checks.checkNotNull;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SourceRequest extends BaseRequest
{
    public String path;
    public MediaType source;

    public SourceRequest(String path, LinkedHashMap<String, String> queryParameterList,
                         LinkedHashMap<String, String> headerList,
                         String path1, MediaType key) {
        super(path, queryParameterList, headerList);

        // The first path goes to the base class, while path1 is the text that becomes the body and
        // must not be null. A null key is replaced by defaultSource.
        this.path = path1;
        this.source = key;

        if (path1 == null) {
            throw new IllegalArgumentException(String.format(unscrambleString(""), new Object[0]));
        }
        if (key == null) {
            source = defaultSource;
        }
    }

    public static MediaType defaultSource = MediaType.parse(unscrambleString(""));

    @Override
    public final Request applyOptions(RequestBody request) {
        checkNotNull(request, unscrambleString(""));
        requestBuilder.method(unscrambleString(""), request);
        return requestBuilder.build();
    }

    @Override
    public final RequestBody buildRequest() {
        // A new body is created on each call from the current path and source.
        return RequestBody.create(source, path);
    }

}    //end SourceRequest
