/*
 * Two static helpers: one returns a new StringBuilder that already holds the given text, and the
 * other starts the activity class cls from the given context with a plain Intent.
 */
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.content.Intent;

// R8-outlined app helpers: a StringBuilder seeded with a string, and starting an activity.
public final class Shortcuts {
    public static StringBuilder stringBuilder(String s) {
        return new StringBuilder(s);
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
