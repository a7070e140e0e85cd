/*
 * A request that adds file uploads to HttpRequest by replacing how the request is built. Plain
 * params become text form fields, and each FilePart becomes a file field. The request is always
 * sent as a POST to url.
 */
package app.net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import http.HttpRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

// The app's multipart upload: params (addParam) as form-data fields, each FilePart as a file field.
public class UploadRequest extends HttpRequest {
    /**
     * Callers add FileParts before the request is built; the list is read only when request()
     * runs.
     */
    public final List<FilePart> parts = new ArrayList<>();

    public static final class FilePart {
        public final String field, filename;
        public final File file;

        public FilePart(String field, String filename, File file) {
            this.field = field;
            this.filename = filename;
            this.file = file;
        }
    }

    @Override
    protected Request.Builder request() {
        // FORM sets the body type to multipart/form-data.
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text fields are written before all files, each in the iteration order of params.
        for (java.util.Map.Entry<String, String> e : params.entrySet()) b.addFormDataPart(e.getKey(), e.getValue());
        for (FilePart p : parts)
            b.addFormDataPart(p.field, p.filename, RequestBody.create(p.file, MediaType.parse("application/octet-stream")));
        return new Request.Builder().url(url).post(b.build());
    }
}
