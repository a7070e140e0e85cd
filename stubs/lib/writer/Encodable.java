// Stand-in for ZXing's Writer as the Data Matrix writer's interface (dead MatrixCodeUtils part).
package writer;

import bits.BitMatrix;
import java.util.Hashtable;

/**
 * Takes no width or height here, unlike ZXing's Writer.encode.
 */
public interface Encodable {
    BitMatrix encodeMatrix(String contents, CodeFormat format, Hashtable hints);
}
