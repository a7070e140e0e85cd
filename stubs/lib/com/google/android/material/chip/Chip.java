// Stand-in for Material Chip: a checkable pill-shaped button; inside a ChipGroup it takes part in single selection.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

/**
 * Always checkable here, while a Material Chip toggles only when checkable is set, as in the
 * Filter and Choice styles.
 */
public class Chip extends CompoundButton {
    private final GradientDrawable bg;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg = new GradientDrawable();
        bg.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        bg.setColor(0xFFE0E0E0);
        setBackground(bg);
        setGravity(Gravity.CENTER);
    }

    public void setChipBackgroundColor(ColorStateList color) {
        bg.setColor(color);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        ChipGroup group = group();
        if (changed && group != null) group.onChipChecked(this, checked);
    }

    private ChipGroup group() {
        for (Object p = getParent(); p instanceof android.view.View; p = ((android.view.View) p).getParent()) {
            if (p instanceof ChipGroup) return (ChipGroup) p;
        }
        return null;
    }

    @Override
    public void toggle() {
        // In a group a checked chip stays checked until another one is picked.
        if (!(isChecked() && group() != null)) super.toggle();
    }
}
