// Stand-in for ZXing's Aztec HighLevelEncoder data and tables (compile-only; dead).
package aztec;

import java.util.ArrayList;
import java.util.Collection;

public class ByteSequence {
    public static final int[][] CHAR_MAP = new int[5][256];
    public static final int[][] SHIFT_TABLE = new int[6][6];
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Collection<EncodingState> simplify(Iterable<EncodingState> states) {
        Collection<EncodingState> out = new ArrayList<>();
        // Keeps every state; ZXing drops each state that another state is at least as good as.
        for (EncodingState s : states) out.add(s);
        return out;
    }
}
