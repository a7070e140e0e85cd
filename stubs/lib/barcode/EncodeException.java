// Stand-in for ZXing's WriterException (checked).
package barcode;

public class EncodeException extends Exception {
    public EncodeException(Throwable cause) {
        super(cause);
    }
}
