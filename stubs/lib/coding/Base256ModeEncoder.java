// Stand-in for ZXing's Data Matrix Base256Encoder (compile-only; dead MatrixCodeUtils part).
package coding;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;

public class Base256ModeEncoder implements SymbolEncoder {
    /**
     * Encodes nothing; ZXing's Base256Encoder writes the input bytes into the context here.
     */
    @Override
    public void encode(EncoderContext context) {
    }
}
