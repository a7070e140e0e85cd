/*
 * Three small static helpers: copying a map value into an Intent, placing a point on a circle, and
 * colouring a Chip.
 */
package helper;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import com.google.android.material.chip.Chip;

import java.util.Map;

// R8-outlined app helpers: a map value as an intent extra, a polar y coordinate, chip colour.
public final class IntentExtrasHelper {
    public static void putExtraFromMap(Map map, String key, Intent intent, String name) {
        // String.valueOf stores a missing key as the text "null" instead of leaving the extra out.
        intent.putExtra(name, String.valueOf(map.get(key)));
    }

    public static double polarY(float angle, float distance, float centerY) {
        // angle is in radians; angle π/2, distance 100 and centerY 50 give 150.
        return centerY + distance * Math.sin(angle);
    }

    public static void setChipBackgroundColor(Context context, int colorRes, Chip chip) {
        chip.setChipBackgroundColor(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
    }
}
