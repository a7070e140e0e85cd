// Stand-in for OkHttp's MediaType.parse (also under the name media.ContentType).
package media;

import okhttp3.MediaType;

public final class Key {
    public static MediaType parse(String type) {
        return MediaType.parse(type);
    }
}
