// Stand-in for ZXing's SymbolShapeHint (dead).
package datamatrix;

public enum SymbolShape {
    NONE
}
