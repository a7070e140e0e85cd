// Stand-in for the hidden-string decoder's byte step: decodes nothing, hands on the string's bytes.
package encoding;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static byte[] decode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
