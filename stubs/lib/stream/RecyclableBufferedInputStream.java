// Stand-in for Glide's RecyclableBufferedInputStream: a mark-supporting buffered stream (dead ImageHeaderParserUtils).
package stream;

import java.io.BufferedInputStream;
import java.io.InputStream;
import pool.ArrayPool;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    /**
     * Ignores the pool here; Glide's stream takes its buffer from it.
     */
    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        super(in);
    }
}
