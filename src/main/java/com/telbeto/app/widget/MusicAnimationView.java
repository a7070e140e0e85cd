/*
 * Draws a filled circle in a fixed colour and spins the whole view through its rotation property.
 * The spin starts in the constructor and repeats without end until pause() freezes it at its
 * current angle.
 */
package com.telbeto.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// The playing indicator of the music tile: a disc turning until pause() is called.
public class MusicAnimationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animates the View's own rotation, so the circle turns with the view's whole drawing and no
     * extra redraw code is needed.
     */
    private final ObjectAnimator spin = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);

    public MusicAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF62C372);
        // One full turn takes 3000 ms, and the infinite repeat count keeps it turning from
        // construction onward.
        spin.setDuration(3000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.start();
    }

    public void pause() {
        spin.pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
