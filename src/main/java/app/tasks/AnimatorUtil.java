package app.tasks;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.chip.Chip;

// R8-outlined app helpers: one-shot ObjectAnimator runs, chip text colour, string joins. An
// instance is the download's (empty) pause listener.
public final class AnimatorUtil {
    public static void animate(View view, String property, float[] values, long ms) {
        ObjectAnimator.ofFloat(view, property, values).setDuration(ms).start();
    }

    public static void animateButton(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateButtonIn(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateCloseButton(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateContent(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateEnd(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateFloat(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateFloatProperty(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateFromLeft(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateFromRight(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateLeading(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animatePanel(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateProperty(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateStart(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateTitle(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateTitleIn(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateTrailing(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateX(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void animateXAlt(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void playFloatAnimation(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void runAnimator(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void runFloatAnimation(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void runFloatAnimator(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void slideFromLeft(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void slideFromRight(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void slideInFromLeft(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void slideInFromRight(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startAnimator(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startFloatAnimation(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startFloatAnimationEased(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startFloatAnimator(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startPropertyAnimation(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }
    public static void startTranslate(View v, String p, float[] f, long ms) { animate(v, p, f, ms); }

    public static void setChipTextColor(Context context, int colorRes, Chip chip) {
        chip.setTextColor(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String text, StringBuilder sb, int n) {
        return sb.append(text).append(n).toString();
    }
}
