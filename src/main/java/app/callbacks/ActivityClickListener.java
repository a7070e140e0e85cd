/*
 * Forwards a view click to one screen action chosen by an integer fixed at construction. Indexes 0
 * to 21 each cast the stored target to a specific activity or fragment and call one of its
 * handlers. Every other index dismisses the target as an AlertDialog. One class serves many
 * screens this way: each creator supplies its own object and the index that names the action. Both
 * fields are final, so an instance sends every click to the same call on the same object.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.AbdominalBoxActivity;
import com.telbeto.app.activity.AvatarOneActivity;
import com.telbeto.app.activity.BlankNetNameActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.DaysNewsActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.LickDogDiaryActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.ModifyPassActivity;
import com.telbeto.app.activity.NeteaseMusicJieXiActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.RegisterActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;

/**
 * Class is responsible for routing click events to various activities within the application.
 * Implements the OnClickListener interface to handle click events on specific views.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Negative or out-of-range values are not rejected; they
     * fall to the dialog branch.
     */
    public final int caseIndex;
    /**
     * Declared as View.OnCreateContextMenuListener because activities, fragments and dialogs all
     * implement it, so one field can hold each object the branches cast to. Its runtime type must
     * match the cast for caseIndex, or onClick throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * Stores the pair without checking that the object fits the index, so a mismatch only shows up
     * on the first click.
     */
    public ActivityClickListener(View.OnCreateContextMenuListener target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch makes exactly one call and breaks, so one click triggers one action. For
        // example, index 0 with an AbdominalBoxActivity finishes that activity and ignores the
        // view.
        switch (caseIndex) {
            case 0:
                ((AbdominalBoxActivity) this.target).finish();
                break;
            case 1:
                ((AvatarOneActivity) this.target).finish();
                break;
            case 2:
                ((BlankNetNameActivity) this.target).copyToClipboard(view);
                break;
            case 3:
                ((BrowserActivity) this.target).finishActivity(view);
                break;
            case 4:
                // Some handlers are static and take the target as their first argument instead of
                // being invoked on it.
                DaysNewsActivity.finishClick((DaysNewsActivity) this.target, view);
                break;
            case 5:
                DiaryActivity.invokeBackClicked((DiaryActivity) this.target, view);
                break;
            case 6:
                HuaActivity.redoStroke((HuaActivity) this.target, view);
                break;
            case 7:
                ((ImageToSketchActivity) this.target).onPickImageClick(view);
                break;
            case 8:
                ((LickDogDiaryActivity) this.target).onBackClick(view);
                break;
            case 9:
                LoginActivity.loginClick((LoginActivity) this.target, view);
                break;
            case 10:
                MainActivity.onUpdateClick((MainActivity) this.target, view);
                break;
            case 11:
                ModifyDataActivity.selectMale((ModifyDataActivity) this.target, view);
                break;
            case 12:
                ((ModifyPassActivity) this.target).finishActivity(view);
                break;
            case 13:
                ((NeteaseMusicJieXiActivity) this.target).onCopyClick(view);
                break;
            case 14:
                QrcodeActivity.onCloseClick((QrcodeActivity) this.target, view);
                break;
            case 15:
                RegisterActivity.onCloseClick((RegisterActivity) this.target, view);
                break;
            case 16:
                RegisterTwoActivity.pickImage((RegisterTwoActivity) this.target, view);
                break;
            case 17:
                SpoofClickOnActivity.onStartClick((SpoofClickOnActivity) this.target, view);
                break;
            case 18:
                SpoofFartActivity.onPlayFart2Click((SpoofFartActivity) this.target, view);
                break;
            case 19:
                ((WenAnToolActivity) this.target).closePage(view);
                break;
            // Indexes 20 and 21 target fragments rather than activities.
            case 20:
                ((HomeFourFragment) this.target).onModifyDataClick(view);
                break;
            case 21:
                HomeOneFragment.showCopywritingDialog((HomeOneFragment) this.target, view);
                break;
            // Reached by any index other than 0 to 21, so those instances must hold an
            // AlertDialog. dismiss closes it without using the clicked view.
            default:
                ((AlertDialog) this.target).dismiss();
                break;
        }
    }
}
