// Stand-in for ZXing's BarcodeFormat.
package barcode;

import com.google.zxing.BarcodeFormat;

public enum CodeFormat {
    QR_CODE(BarcodeFormat.QR_CODE);

    public final BarcodeFormat zxing;

    CodeFormat(BarcodeFormat zxing) {
        this.zxing = zxing;
    }
}
