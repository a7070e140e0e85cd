/*
 * A View styled through a chain of setters that each return this. onDraw paints the edge colour
 * and then a bar in the indicator colour, with the paint's shadow, and only once
 * setShulvMusicStyle(true) has been called. Only setLineSpaceExtra and setShulvMusicStyle call
 * invalidate, so setting the style last in the chain triggers the draw with every other value
 * already in place.
 */
package com.telbeto.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

// The lyrics panel of the music tile: its style is set in one chain; it draws the indicator line in the
// indicator colours over the edge colour, with the shadow, once the style is set.
public class LyricView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lineSpaceExtra shifts the bar down from the vertical centre, and indicatorWidth is the bar's
     * thickness in px.
     */
    private int lineSpaceExtra, indicatorColor, edgeColor, indicatorWidth;
    private boolean musicStyle;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricView setLineSpaceExtra(int px) {
        lineSpaceExtra = px;
        invalidate();
        return this;
    }

    public LyricView setIndicatorColor(int color, int highlightColor) {
        indicatorColor = color;
        return this;
    }

    public LyricView setInterpolator(Interpolator interpolator) {
        return this;
    }

    public LyricView setVerticalEdgeMachineColor(int color) {
        edgeColor = color;
        return this;
    }

    public LyricView setIndicatorWidth(int width, int height) {
        // The width becomes the thickness of the bar drawn in onDraw.
        indicatorWidth = width;
        return this;
    }

    public LyricView setShadow(int color, int radius, int dx, int dy) {
        // The shadow lives on the shared paint, so it applies to the bar drawn in onDraw.
        paint.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    public LyricView setShulvMusicStyle(boolean on) {
        musicStyle = on;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the style is switched on, the view draws nothing at all, not even its edge colour.
        if (!musicStyle) return;
        canvas.drawColor(edgeColor);
        paint.setColor(indicatorColor);
        // With height 200, lineSpaceExtra 10 and indicatorWidth 4, the bar spans y 110 to 114
        // across the full width.
        float y = getHeight() / 2f + lineSpaceExtra;
        canvas.drawRect(0, y, getWidth(), y + indicatorWidth, paint);
    }
}
