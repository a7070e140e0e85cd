// Stand-in for the hidden-string decoder (String form): decodes nothing, hands the input on unchanged.
package strings;

public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
