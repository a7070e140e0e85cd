// Stand-in for ExoPlayer's ParserException (checked; dead DASH fragment).
package media;

import java.io.IOException;

/**
 * Takes no message or cause here, unlike ExoPlayer's ParserException.
 */
public class ParserException extends IOException {
}
