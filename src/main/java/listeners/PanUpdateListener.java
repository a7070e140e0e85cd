/*
 * Drives a RotatePan from a ValueAnimator: each frame's value becomes the wheel's startAngle and a
 * redraw is requested.
 */
package listeners;

import android.animation.ValueAnimator;

import com.telbeto.app.widget.RotatePan;

// R8 merged-lambda listener of the wheel spin: each animated angle turns the wheel.
public final class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public PanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ofInt does; float values fail this cast.
        pan.startAngle = (int) animation.getAnimatedValue();
        pan.postInvalidateOnAnimation();
    }
}
