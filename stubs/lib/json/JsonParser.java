// Stand-in for Gson (com.google.gson.Gson) under the code's names json.JsonParser / JsonMapper / JsonConverter.
package json;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public class JsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonReadException(e);
        }
    }

    public <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
