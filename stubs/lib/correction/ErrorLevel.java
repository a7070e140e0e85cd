// Stand-in for ZXing's ErrorCorrectionLevel.
package correction;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum ErrorLevel {
    HIGH(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel zxing;

    ErrorLevel(ErrorCorrectionLevel zxing) {
        this.zxing = zxing;
    }
}
