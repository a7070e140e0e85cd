// Stand-in for ZXing's Data Matrix EdifactEncoder (compile-only; dead MatrixCodeUtils part).
package symbology;

import datamatrix.EncoderContext;
import datamatrix.SymbolEncoder;

public class EdifactModeEncoder implements SymbolEncoder {
    /**
     * Does nothing here; ZXing's EdifactEncoder packs the characters into codewords.
     */
    @Override
    public void encode(EncoderContext context) {
    }
}
