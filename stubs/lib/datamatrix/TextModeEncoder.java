// Stand-in for ZXing's Data Matrix TextEncoder (compile-only; dead MatrixCodeUtils part).
package datamatrix;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;

public class TextModeEncoder implements SymbolEncoder {
    @Override
    public void encode(EncoderContext context) {
    }
}
