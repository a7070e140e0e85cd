/*
 * Passes a tag, a message and a throwable on to Log.e, at error priority.
 */
package app.util;

import android.util.Log;

// Error log of the app's database pieces.
public final class Logger {
    public static void log(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
