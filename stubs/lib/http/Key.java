// Stand-in for OkHttp's MediaType as a value (http.Key.of = MediaType.parse).
package http;

import okhttp3.MediaType;

public final class Key {
    public final MediaType type;

    private Key(MediaType type) {
        this.type = type;
    }

    public static Key of(String type) {
        return new Key(MediaType.parse(type));
    }
}
