// Stand-in for Glide's ImageHeaderParser: the interface ImageHeaderParserUtils drives.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public interface ImageHeaderParser {
    /**
     * Only UNKNOWN exists here, while Glide's ImageType also lists GIF, JPEG and PNG.
     */
    enum ImageType {
        UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
