// Stand-in for ZXing's BarcodeFormat (Aztec writer; dead).
package format;

public enum BarcodeFormat {
    AZTEC
}
