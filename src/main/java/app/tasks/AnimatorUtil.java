/*
 * Static helpers for UI and text. They start a one-off float animation, set a chip's text colour
 * from a colour resource, and build strings. Both string helpers build new text by appending to a
 * StringBuilder.
 */
package app.tasks;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.chip.Chip;

// R8-outlined app helpers: one-shot ObjectAnimator runs, chip text colour, string joins. An
// instance is the download's (empty) pause listener.
public final class AnimatorUtil {
    /**
     * property names a float setter on the view, such as "alpha" with values {0f, 1f}. The
     * animator is started without being kept, so it cannot be cancelled from here.
     */
    public static void animate(View view, String property, float[] values, long ms) {
        ObjectAnimator.ofFloat(view, property, values).setDuration(ms).start();
    }

    public static void setChipTextColor(Context context, int colorRes, Chip chip) {
        // The resource colour becomes a ColorStateList with a single colour for every state, so
        // pressed and checked chips keep the same text colour.
        chip.setTextColor(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * This appends to sb itself and changes it. For example, sb "a", text "b" and n 3 give "ab3",
     * and sb then also holds "ab3".
     */
    public static String concat(String text, StringBuilder sb, int n) {
        return sb.append(text).append(n).toString();
    }
}
