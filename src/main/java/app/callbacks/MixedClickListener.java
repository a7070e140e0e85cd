/*
 * Turns a view click into one of twenty-two actions across activities and fragments, chosen by an
 * index fixed at construction and applied to one stored target. Most branches pass the clicked
 * view to a handler on the target. Indexes 0, 1, 17 and the default instead fire the click
 * listener already set on another binding view, so those views act as aliases for that view. Both
 * fields are final, so an instance repeats the same action on every click.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.BelleDanceActivity;
import com.telbeto.app.activity.BrainTwistsActivity;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.MeiTuiPhotoActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.RetrievePassActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.TaskActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeTwoFragment;

/**
 * Class is responsible for handling OnClickListeners across
 * various activities and fragments in the application.
 */
public final class MixedClickListener implements View.OnClickListener {
    /**
     * Values 0 to 20 select a named branch; every other value selects the HomeTwoFragment default.
     */
    public final int caseIndex;
    /**
     * Held as Object, so nothing ties it to caseIndex until onClick casts it. A mismatched type
     * throws ClassCastException at click time.
     */
    public final Object target;

    public MixedClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // callOnClick runs the js view's attached listener directly and reports whether one
            // existed. The result is discarded here, so a missing listener makes the click do
            // nothing.
            case 0:
                ((AboutActivity) this.target).binding.js.callOnClick();
                break;
            case 1:
                ((ApkActivity) this.target).binding.share.callOnClick();
                break;
            case 2:
                ((BelleDanceActivity) this.target).closeActivity(view);
                break;
            case 3:
                ((BrainTwistsActivity) this.target).pickRandomNumber(view);
                break;
            case 4:
                // Static helpers such as this one take the target as an argument rather than being
                // called on it.
                DecisionTurntableActivity.invokeShowInputDialog((DecisionTurntableActivity) this.target, view);
                break;
            case 5:
                GameNamingActivity.dispatchLaunchWzryBrowser((GameNamingActivity) this.target, view);
                break;
            case 6:
                GoogleTranslateActivity.translateClick((GoogleTranslateActivity) this.target, view);
                break;
            case 7:
                ((LedActivity) this.target).onTextColorClick(view);
                break;
            case 8:
                // MainActivity's tab handlers are split across listener classes: apps here, and
                // about and home in ObjectClickListenerB and ObjectClickListenerC.
                MainActivity.onAppsTabClick((MainActivity) this.target, view);
                break;
            case 9:
                MeiTuiPhotoActivity.onRefreshClick((MeiTuiPhotoActivity) this.target, view);
                break;
            case 10:
                ModifyDataActivity.pickAvatar((ModifyDataActivity) this.target, view);
                break;
            case 11:
                ((MoviesAnalysisActivity) this.target).finishActivity(view);
                break;
            case 12:
                ((PicturePlusWatermarkActivity) this.target).openColorPicker(view);
                break;
            case 13:
                QqEvaluationActivity.dispatchSubmitClick((QqEvaluationActivity) this.target, view);
                break;
            case 14:
                RegisterTwoActivity.submitRegister((RegisterTwoActivity) this.target, view);
                break;
            case 15:
                RetrievePassActivity.submitResetPassword((RetrievePassActivity) this.target, view);
                break;
            case 16:
                SettingActivity.dispatchModifyDataClicked((SettingActivity) this.target, view);
                break;
            case 17:
                ((TaskActivity) this.target).binding.button.callOnClick();
                break;
            case 18:
                VideoAnalysisActivity.callSaveClick((VideoAnalysisActivity) this.target, view);
                break;
            case 19:
                ((WenAnToolActivity) this.target).startCoreTask(view);
                break;
            // Index 20 is the only fragment branch besides the default.
            case 20:
                ((HomeFourFragment) this.target).onGroupClick(view);
                break;
            // Every index outside 0 to 20 ends here, so such instances need a HomeTwoFragment
            // whose sese view already has a listener for the click to have any effect.
            default:
                ((HomeTwoFragment) this.target).binding.sese.callOnClick();
                break;
        }
    }
}
