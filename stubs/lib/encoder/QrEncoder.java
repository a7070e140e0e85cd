// Stand-in for ZXing's QRCodeWriter: encode(content, format, hints) at 512x512.
package encoder;

import barcode.CodeFormat;
import barcode.EncodeException;
import barcode.HintKey;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import correction.ErrorLevel;
import java.util.EnumMap;
import java.util.Map;
import matrix.BitGrid;

public final class QrEncoder {
    public BitGrid encode(String content, CodeFormat format, Map<?, ?> hints) throws EncodeException {
        Map<EncodeHintType, Object> zx = new EnumMap<>(EncodeHintType.class);
        for (Map.Entry<?, ?> e : hints.entrySet()) {
            Object v = e.getValue() instanceof ErrorLevel l ? l.zxing : e.getValue();
            zx.put(((HintKey) e.getKey()).zxing, v);
        }
        try {
            return new BitGrid(new QRCodeWriter().encode(content, format.zxing, 512, 512, zx));
        } catch (WriterException e) {
            throw new EncodeException(e);
        }
    }
}
