/*
 * Runs one of several small UI or audio actions, chosen by taskType and applied to the single
 * argument, which is cast to the type that case expects. Case 0 refreshes a VolumeController; its
 * broadcast receiver uses this to defer the refresh to the event handler.
 */
package app.tasks;

import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;

import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.ActivityGameBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;

public final class SimpleTaskRunnable implements Runnable{
    public final int taskType;
    public final Object arg;

    public SimpleTaskRunnable(int taskType, Object arg){
        this.taskType = taskType;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 to 3 falls to default, which needs a FragmentHomeTwoBinding; a
        // mismatched argument throws ClassCastException.
        switch (taskType) {
            case 0:
                {
                    VolumeController volumeController = (VolumeController) arg;
                    String tag = VolumeController.TAG;
                    volumeController.notifyVolumeChanged();
                    break;
                }
            case 1:
                LayoutTransitions.beginDelayed(((ActivityGameBinding) (((GameActivity.GameLoader) arg).activity).binding).getRoot());
                ((ActivityGameBinding) (((GameActivity.GameLoader) arg).activity).binding).progress.setVisibility(View.GONE);
                break;
            case 2:
                ((ToolsActivity) arg).bindHotAdapter();
                break;
            case 3:
                ((HomeTwoFragment) arg).onShow();
                break;
            default:
                ((FragmentHomeTwoBinding) arg).music.callOnClick();
                break;

        }
    }

}
