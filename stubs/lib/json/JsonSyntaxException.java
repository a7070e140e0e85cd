// Stand-in for Gson's JsonSyntaxException (unchecked; chain JsonParseException <- JsonSyntaxException <- JsonFormatException <- JsonReadException).
package json;

public class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
