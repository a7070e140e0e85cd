package helper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.Map;

// R8-outlined app helpers: a map value as an intent extra, one-shot ObjectAnimator runs, chip colour.
public final class IntentExtrasHelper {
    public static void putExtraFromMap(Map map, String key, Intent intent, String name) {
        intent.putExtra(name, String.valueOf(map.get(key)));
    }

    public static void putMapExtra(Map map, String key, Intent intent, String name) {
        putExtraFromMap(map, key, intent, name);
    }

    public static void putFromMap(Map map, String key, Intent intent, String name) {
        putExtraFromMap(map, key, intent, name);
    }

    public static void putConfigExtra(Map map, String key, Intent intent, String name) {
        putExtraFromMap(map, key, intent, name);
    }

    public static void putStringExtra(Map map, String key, Intent intent, String name) {
        putExtraFromMap(map, key, intent, name);
    }

    public static void animate(View view, String property, float[] values, long ms) {
        ObjectAnimator.ofFloat(view, property, values).setDuration(ms).start();
    }

    public static void animateFloat(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void animateFromBottom(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void animatePanelIn(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void animateProperty(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void animateView(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void animateY(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void runFloatAnimation(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void slideFromBottom(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static void startAnimator(View view, String property, float[] values, long ms) {
        animate(view, property, values, ms);
    }

    public static double polarY(float angle, float distance, float centerY) {
        return centerY + distance * Math.sin(angle);
    }

    public static void setChipBackgroundColor(Context context, int colorRes, Chip chip) {
        chip.setChipBackgroundColor(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
    }
}
