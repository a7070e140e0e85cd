// Stand-in for ZXing's EncodeHintType.
package barcode;

import com.google.zxing.EncodeHintType;

public enum HintKey {
    CHARSET(EncodeHintType.CHARACTER_SET),
    ERROR_LEVEL(EncodeHintType.ERROR_CORRECTION),
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType zxing;

    HintKey(EncodeHintType zxing) {
        this.zxing = zxing;
    }
}
