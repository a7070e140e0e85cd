// Stand-in for ZXing's Data Matrix ASCII encoder and the hidden-string unscrambler, which decodes nothing (bytes stay as they are).
package token;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;

public class ListTypeToken2 implements SymbolEncoder {
    /**
     * Does nothing here; ZXing's ASCIIEncoder writes the characters as codewords.
     */
    @Override
    public void encode(EncoderContext context) {
    }

    public static void unscramble(byte[] bytes) {
    }
}
