/*
 * A View that redraws on every animation frame. Each draw paints the content at x, then moves x
 * left by speed pixels. When the text has fully left the left edge, or after new content, x
 * restarts at the right edge.
 */
package com.telbeto.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// The LED banner: the content scrolls right to left, textSpeed px per frame, in the text colour and size.
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int speed = 12;
    /**
     * NaN marks "start again from the right edge" on the next draw; setContent sets it so new text
     * never starts midway.
     */
    private float x = Float.NaN;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // Null becomes the empty string, so measureText and drawText always get a string.
        this.content = content == null ? "" : content;
        x = Float.NaN;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setTextSpeed(int speed) {
        // Used from the next frame; no invalidate is needed because the view already redraws every
        // frame.
        this.speed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = paint.measureText(content);
        // A restart happens only once the whole text is off screen. For a 300 px view and 100 px
        // text, x starts at 300, drops 12 per frame, and resets once it is below -100.
        if (Float.isNaN(x) || x < -width) x = getWidth();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this baseline centres the glyphs vertically. For height 100 with
        // ascent -30 and descent 8, the baseline is (100 + 30 - 8) / 2 = 61.
        canvas.drawText(content, x, (getHeight() - fm.ascent - fm.descent) / 2, paint);
        x -= speed;
        // Asking for the next frame from inside onDraw keeps the scroll going for as long as the
        // view is drawn.
        postInvalidateOnAnimation();
    }
}
