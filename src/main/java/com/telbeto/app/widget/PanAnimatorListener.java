/*
 * Handles the end of a pan spin: if the pan's parent is a LuckPanLayout, it sets that layout's
 * delay to 500, re-enables start and reports a sector index.
 */
package com.telbeto.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// End of a spin of the decision pan: the frame's lights slow down, "go" is enabled again and the
// frame's listener gets the sector the pan stopped on.
public final class PanAnimatorListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public PanAnimatorListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!(pan.getParent() instanceof LuckPanLayout)) return;
        LuckPanLayout layout = (LuckPanLayout) pan.getParent();
        layout.setDelayTime(500);
        layout.setStartBtnEnable(true);
        // The sweepAngle > 0 check guards the division; startAngle % 360 drops whole turns before
        // dividing by one sector's angle.
        if (layout.animationEndListener != null && pan.sweepAngle > 0)
            layout.animationEndListener.endAnimation((pan.startAngle % 360) / pan.sweepAngle);
    }
}
