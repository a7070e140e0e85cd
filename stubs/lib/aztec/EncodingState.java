// Stand-in for ZXing's Aztec State (compile-only; dead).
package aztec;

public class EncodingState {
    public static final EncodingState INITIAL = new EncodingState();
    public int mode;
    public int binaryShiftByteCount;
    public EncodingNode token;

    /**
     * This method and the other transitions return this unchanged; ZXing's State returns a new
     * state that carries the added token.
     */
    public EncodingState endBinaryShift(int index) {
        return this;
    }

    public EncodingState latchAndAppend(int mode, int value) {
        return this;
    }

    public EncodingState shiftAndAppend(int mode, int value) {
        return this;
    }

    public EncodingState addBinaryShiftChar(int index) {
        return this;
    }
}
