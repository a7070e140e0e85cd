/*
 * A RelativeLayout that finds its RotatePan child after inflation and treats every other child as
 * the start button for setStartBtnEnable. While attached, a self-posting Runnable flips blink
 * every delayTime ms and redraws, so onDraw alternates the colours of the ring of lights.
 */
package com.telbeto.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

// The decision pan's frame: holds the RotatePan (field rotatePan) and the start button, and draws a
// ring of lights that blink every delayTime ms.
public class LuckPanLayout extends RelativeLayout {
    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public RotatePan rotatePan;
    public AnimationEndListener animationEndListener;
    /**
     * Milliseconds between light toggles, 500 by default.
     */
    private int delayTime = 500;
    private boolean blink;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Re-posts itself after every run, so the loop lasts until onDetachedFromWindow removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            blink = !blink;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this line the ring of lights would never be
        // drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are RotatePan, the last one wins. If none is, rotatePan stays null
        // and setStartBtnEnable reaches every child.
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof RotatePan) rotatePan = (RotatePan) getChildAt(i);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop starts only once the view is attached, so a layout that is never shown never
        // ticks.
        postDelayed(tick, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so no tick is left pending against a view that is gone.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        animationEndListener = listener;
    }

    public void setDelayTime(int delayTime) {
        // Applies from the next reschedule; the tick already posted keeps its old delay.
        this.delayTime = delayTime;
    }

    // Enables or disables the children other than the pan (the start button).
    public void setStartBtnEnable(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != rotatePan) child.setEnabled(enable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring sits 12 px inside half the smaller side, with dots of radius 8. In a 600×400
        // view the centre is (300, 200) and r is 188.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 12, dot = 8;
        // 18 dots spaced 20° apart cover the full 360°.
        for (int i = 0; i < 18; i++) {
            double a = Math.toRadians(i * 20);
            // When blink is true the even dots are yellow and the odd ones white; each tick swaps
            // them, which gives the chase effect.
            paint.setColor((i % 2 == 0) == blink ? Color.YELLOW : Color.WHITE);
            canvas.drawCircle(cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), dot, paint);
        }
    }
}
