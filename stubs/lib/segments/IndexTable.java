// Stand-in for okio's SegmentedByteString (segment offsets; dead helper in BarcodeEncoder).
package segments;

public class IndexTable {
    public int[] offsets;
    public byte[][] segments;
}
