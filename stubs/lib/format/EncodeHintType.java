// Stand-in for ZXing's EncodeHintType (Aztec writer; dead).
package format;

public enum EncodeHintType {
    CHARACTER_SET, ERROR_CORRECTION, LAYERS
}
