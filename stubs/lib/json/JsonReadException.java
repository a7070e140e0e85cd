// Stand-in for Gson's JsonReadException (unchecked; chain JsonParseException <- JsonSyntaxException <- JsonFormatException <- JsonReadException).
package json;

public class JsonReadException extends JsonFormatException {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
