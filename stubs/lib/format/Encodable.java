// Stand-in for ZXing's Writer as the Aztec writer's interface (dead BarcodeEncoder part).
package format;

import bits.BitMatrix;
import java.util.Hashtable;

public interface Encodable {
    BitMatrix encodeBarcode(String contents, BarcodeFormat format, Hashtable hints);
}
