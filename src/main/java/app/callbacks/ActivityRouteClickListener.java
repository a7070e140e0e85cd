/*
 * Routes a click to one of twenty-one actions chosen by a fixed index, casting the stored target
 * to the activity, fragment or dialog that index expects. Most branches call a handler on that
 * screen with the clicked view. Index 0 and the default instead replay a click on another view
 * from the screen's binding, so the two views share whatever listener that view has. The index and
 * target are final, so each instance always performs the same action.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbeto.app.activity.AbdominalBoxActivity;
import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.ForceChatActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.NeteaseMusicJieXiActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.WechatSlmActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;
import com.telbeto.app.fragment.HomeTwoFragment;

/**
 * Class is responsible for routing click events to various activities within the application.
 * Implements the OnClickListener interface for handling click events on specific views.
 */
public final class ActivityRouteClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 19 pick a specific branch; anything else, including negatives, runs the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Must be the type cast in the branch for caseIndex, otherwise onClick throws
     * ClassCastException. The declared interface is one that activities, fragments and dialogs all
     * share.
     */
    public final View.OnCreateContextMenuListener target;

    public ActivityRouteClickListener(View.OnCreateContextMenuListener target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // callOnClick invokes the listener already set on button1 directly, without
            // performClick's extra click actions such as the accessibility event. If button1 has
            // no listener, nothing happens.
            case 0:
                ((AbdominalBoxActivity) this.target).binding.button1.callOnClick();
                break;
            case 1:
                ((BuyerWelfareShowActivity) this.target).onSaveButtonClick(view);
                break;
            case 2:
                ForceChatActivity.invokeBackClicked((ForceChatActivity) this.target, view);
                break;
            case 3:
                GoogleTranslateActivity.finishClick((GoogleTranslateActivity) this.target, view);
                break;
            case 4:
                HuaActivity.undoStroke((HuaActivity) this.target, view);
                break;
            case 5:
                LoginActivity.finishClick((LoginActivity) this.target, view);
                break;
            case 6:
                ModifyDataActivity.saveProfile((ModifyDataActivity) this.target, view);
                break;
            case 7:
                ((NavigitionActivity) this.target).finishActivity(view);
                break;
            case 8:
                ((NeteaseMusicJieXiActivity) this.target).onParseClick(view);
                break;
            case 9:
                PenguinQueryActivity.dispatchQueryClick((PenguinQueryActivity) this.target, view);
                break;
            case 10:
                ReceiptVoiceActivity.onPlayClick((ReceiptVoiceActivity) this.target, view);
                break;
            case 11:
                RegisterTwoActivity.showDatePicker((RegisterTwoActivity) this.target, view);
                break;
            case 12:
                SpaceRewardsActivity.dispatchBackClicked((SpaceRewardsActivity) this.target, view);
                break;
            case 13:
                SpoofClickOnActivity.onPickImage2Click((SpoofClickOnActivity) this.target, view);
                break;
            case 14:
                SpoofFartActivity.onPlayFart1Click((SpoofFartActivity) this.target, view);
                break;
            case 15:
                // Unlike the other branches, index 15 expects the target to be an AlertDialog,
                // which is handed to a static method of UseImageSearchImageActivity.
                UseImageSearchImageActivity.dispatchDismissDialog((AlertDialog) this.target, view);
                break;
            case 16:
                ((WechatSlmActivity) this.target).closePage(view);
                break;
            case 17:
                ((WenAnToolActivity) this.target).startRunnableTask(view);
                break;
            // Index 18, index 19 and the default use fragments rather than activities.
            case 18:
                ((HomeFourFragment) this.target).onSettingClick(view);
                break;
            case 19:
                HomeOneFragment.showCopywritingDetail((HomeOneFragment) this.target, view);
                break;
            // Any index outside 0 to 19 lands here and needs a HomeTwoFragment. Like index 0, it
            // forwards the click to the hot view's own listener, so that listener must already be
            // set for anything to happen.
            default:
                ((HomeTwoFragment) this.target).binding.hot.callOnClick();
                break;
        }
    }
}
