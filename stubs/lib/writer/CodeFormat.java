// Stand-in for ZXing's BarcodeFormat (Data Matrix writer; dead).
package writer;

/**
 * Only DATA_MATRIX here; ZXing's BarcodeFormat lists every supported format.
 */
public enum CodeFormat {
    DATA_MATRIX
}
