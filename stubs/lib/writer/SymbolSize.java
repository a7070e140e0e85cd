// Stand-in for ZXing's Dimension (Data Matrix size hints; dead).
package writer;

/**
 * Empty here; ZXing's Dimension holds a width and a height.
 */
public class SymbolSize {
}
