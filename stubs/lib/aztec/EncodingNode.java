// Stand-in for ZXing's Aztec Token (compile-only; dead).
package aztec;

import bits.BitArray;

public class EncodingNode {
    public EncodingNode previous;

    /**
     * Appends nothing; ZXing's tokens write their bits here.
     */
    public void appendTo(BitArray bits, byte[] text) {
    }
}
