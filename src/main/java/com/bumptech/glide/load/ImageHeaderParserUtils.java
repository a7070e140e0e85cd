/*
 * Asks a list of image header parsers, in order, for an image's orientation or type and stops at
 * the first parser that returns a known answer. A stream that cannot be marked is first wrapped in
 * a pooled RecyclableBufferedInputStream. Every parser then reads from the same mark, and the
 * stream is reset after each parser, even when that parser throws.
 */
package com.bumptech.glide.load;

import pool.ArrayPool;

import stream.RecyclableBufferedInputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * Returns -1 when the stream is null or when every parser returns -1. The reset in the finally
     * block means a parser that throws still leaves the stream at the mark, but its IOException
     * stops the loop and reaches the caller.
     */
    public static int getOrientation(@NonNull ArrayPool arrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // parsers may read up to 5 MB before the stream is reset
        is.mark(5242880);
        int orientation = -1;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                is.reset();
            }
            if (orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    /**
     * Works like getOrientation, but UNKNOWN takes the place of -1. It returns as soon as a parser
     * reports any other type.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull ArrayPool arrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
