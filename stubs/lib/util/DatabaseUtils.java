// Stand-in for ExoPlayer's Util (SDK_INT, handlers, UTF-8, xs:dateTime parse).
package util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import media.ParserException;

public final class DatabaseUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static String decodeString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Values without a zone offset throw ParserException here; ExoPlayer's parseXsDateTime accepts
     * them.
     */
    public static long parseTime(String value) throws ParserException {
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ParserException();
        }
    }
}
