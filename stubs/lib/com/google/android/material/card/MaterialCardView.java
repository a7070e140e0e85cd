// Stand-in for Material MaterialCardView: a FrameLayout card with a rounded fill and stroke.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable bg = new GradientDrawable();
    private int strokeWidth;
    private ColorStateList strokeColor;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fill starts white and the radius at 4dp, while Material takes both from the theme
        // and card attributes, which this stub does not read.
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(bg);
    }

    public void setCardBackgroundColor(int color) {
        bg.setColor(color);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        bg.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        bg.setStroke(strokeWidth, strokeColor);
    }
}
