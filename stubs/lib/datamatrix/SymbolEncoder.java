// Stand-in for ZXing's Data Matrix Encoder interface (dead).
package datamatrix;

public interface SymbolEncoder {
    void encode(EncoderContext context);
}
