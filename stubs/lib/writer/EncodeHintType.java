// Stand-in for ZXing's EncodeHintType (Data Matrix writer; dead).
package writer;

/**
 * Three values only; ZXing's EncodeHintType has many more.
 */
public enum EncodeHintType {
    SYMBOL_SHAPE, MIN_SIZE, MAX_SIZE
}
