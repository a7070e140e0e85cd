// Stand-in for ZXing's Aztec state comparator by bit count (compile-only; dead).
package aztec;

import java.util.Comparator;

public class PathCostComparator implements Comparator<EncodingState> {
    @Override
    public int compare(EncodingState a, EncodingState b) {
        // Ranks all states as equal; ZXing orders them by bit count.
        return 0;
    }
}
