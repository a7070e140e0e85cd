/*
 * Runs one deferred action picked by kind against a stored target. Kinds 0 to 2 start a load on a
 * navigation, evaluation or copy-text activity, and any other kind plays an entrance animation on
 * a home fragment binding. The target's type must match the kind, since each branch casts it.
 */
package app.callbacks;

import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class ActivityLaunchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityLaunchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NavigitionActivity) this.target).fetchNavigation();
                return;
            case 1:
                QqEvaluationActivity.dispatchRequest((QqEvaluationActivity) this.target);
                return;
            case 2:
                ((WenAnToolActivity) this.target).loadDuanzi();
                return;
            default:
                // The target is the fragment's binding: the "amuse" tile entry animation.
                FragmentHomeTwoBinding b = (FragmentHomeTwoBinding) this.target;
                // Both animations last 1000 ms; the arrays give start and end values, so the text
                // moves from 120 back to 0 on Y while the button moves from 0 to -240 on X.
                app.tasks.AnimatorUtil.animate(b.txt4, "translationY", new float[]{120, 0}, 1000L);
                app.tasks.AnimatorUtil.animate(b.bt4, "translationX", new float[]{0, -240}, 1000L);
                b.txt4.setText("正在进入");
                return;
        }
    }
}
