package app.callbacks;

import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class ActivityLaunchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityLaunchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NavigitionActivity.onRunData((NavigitionActivity) this.target);
                return;
            case 1:
                QqEvaluationActivity.onRunData2((QqEvaluationActivity) this.target);
                return;
            case 2:
                WenAnToolActivity.onRunData2((WenAnToolActivity) this.target);
                return;
            default:
                HomeTwoFragment.onAnimateTile4((FragmentHomeTwoBinding) this.target);
                return;
        }
    }
}
