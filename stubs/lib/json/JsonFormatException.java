// Stand-in for Gson's JsonFormatException (unchecked; chain JsonParseException <- JsonSyntaxException <- JsonFormatException <- JsonReadException).
package json;

public class JsonFormatException extends JsonSyntaxException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
