/*
 * Maps a fixed index to one of twenty-two click actions, casting the stored target to the screen,
 * fragment or array that index expects and calling one handler. Index 0 replays a click on
 * ApkActivity's end view, and index 18 finishes StepToolActivity. Index 19 receives an array of
 * radio buttons instead of a screen. The rest pass the clicked view to a screen handler.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.BlankNetNameActivity;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.LickDogDiaryActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.MeiTuiPhotoActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.ModifyPassActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.RetrievePassActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.StepToolActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;

/**
 * Class implements the OnClickListener interface and is responsible
 * for executing specific actions based on the click event that was captured
 * and the index of the click.
 */
public final class ObjectClickListenerC implements View.OnClickListener {
    /**
     * Indexes 0 to 20 have their own branch; every other value runs HomeOneFragment.openCommunity.
     */
    public final int caseIndex;
    /**
     * Object-typed so it can hold the radio-button array used by index 19 as well as screens. The
     * cast in onClick throws ClassCastException if it does not match caseIndex.
     */
    public final Object target;

    public ObjectClickListenerC(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // Invokes the end view's attached listener directly; nothing happens if none is set.
            case 0:
                ((ApkActivity) this.target).binding.end.callOnClick();
                break;
            case 1:
                ((BlankNetNameActivity) this.target).finishActivity(view);
                break;
            case 2:
                DecisionTurntableActivity.invokeBackClicked((DecisionTurntableActivity) this.target, view);
                break;
            case 3:
                GameNamingActivity.dispatchCloseActivity((GameNamingActivity) this.target, view);
                break;
            case 4:
                GoogleTranslateActivity.copyClick((GoogleTranslateActivity) this.target, view);
                break;
            case 5:
                HuaActivity.selectEraser((HuaActivity) this.target, view);
                break;
            case 6:
                ((LedActivity) this.target).onBackClick(view);
                break;
            case 7:
                ((LickDogDiaryActivity) this.target).onRefreshClick(view);
                break;
            case 8:
                // This is MainActivity's home tab handler; the apps and about tabs are wired from
                // MixedClickListener and ObjectClickListenerB.
                MainActivity.onHomeTabClick((MainActivity) this.target, view);
                break;
            case 9:
                MeiTuiPhotoActivity.onCloseClick((MeiTuiPhotoActivity) this.target, view);
                break;
            case 10:
                ModifyDataActivity.selectOther((ModifyDataActivity) this.target, view);
                break;
            case 11:
                ((ModifyPassActivity) this.target).submitPass(view);
                break;
            case 12:
                ((PicturePlusWatermarkActivity) this.target).onCloseClicked(view);
                break;
            case 13:
                QqEvaluationActivity.dispatchBackClick((QqEvaluationActivity) this.target, view);
                break;
            case 14:
                QrcodeActivity.onGenerateClick((QrcodeActivity) this.target, view);
                break;
            case 15:
                RetrievePassActivity.goBack((RetrievePassActivity) this.target, view);
                break;
            case 16:
                SettingActivity.dispatchBackClicked((SettingActivity) this.target, view);
                break;
            case 17:
                SpoofFartActivity.onPlayFart4Click((SpoofFartActivity) this.target, view);
                break;
            // Finishes StepToolActivity directly and ignores the clicked view.
            case 18:
                ((StepToolActivity) this.target).finish();
                break;
            case 19:
                // The target here is a MaterialRadioButton array, not an activity, so an instance
                // with index 19 must be built with that array. The static helper also gets the
                // clicked view.
                VipActivity.selectThirdButton((MaterialRadioButton[]) this.target, view);
                break;
            // This is HomeFourFragment's VIP entry; its settings, group, website and modify-data
            // handlers are reached from the other listener classes.
            case 20:
                ((HomeFourFragment) this.target).onVipClick(view);
                break;
            // Any index outside 0 to 20 lands here and requires a HomeOneFragment target.
            default:
                HomeOneFragment.openCommunity((HomeOneFragment) this.target, view);
                break;
        }
    }
}
