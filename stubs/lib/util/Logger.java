// Stand-in for ExoPlayer's Log: hands on to android.util.Log.
package util;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
