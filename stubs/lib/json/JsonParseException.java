// Stand-in for Gson's JsonParseException (unchecked; chain JsonParseException <- JsonSyntaxException <- JsonFormatException <- JsonReadException).
package json;

public class JsonParseException extends RuntimeException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
