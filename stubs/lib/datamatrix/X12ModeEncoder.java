// Stand-in for ZXing's Data Matrix X12Encoder (compile-only; dead MatrixCodeUtils part).
package datamatrix;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;

public class X12ModeEncoder implements SymbolEncoder {
    @Override
    public void encode(EncoderContext context) {
    }
}
