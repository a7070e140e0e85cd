// Stand-in for an interface with reset() implemented by BarcodeEncoder (dead part).
package contracts;

public interface Encoder {
    void reset();
}
