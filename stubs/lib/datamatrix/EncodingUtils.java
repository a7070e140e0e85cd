// Stand-in for ZXing's Data Matrix HighLevelEncoder constants/lookAhead (compile-only; dead).
package datamatrix;

public final class EncodingUtils {
    public static final String MACRO_05_HEADER = "[)>\u001E05\u001D";
    public static final String MACRO_06_HEADER = "[)>\u001E06\u001D";

    /**
     * Never switches mode, unlike ZXing's look-ahead.
     */
    public static int lookAheadTest(String msg, int startpos, int currentMode) {
        return currentMode;
    }
}
