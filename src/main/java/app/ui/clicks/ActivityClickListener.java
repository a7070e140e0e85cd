/*
 * Routes a click from any of many screens to one handler. The page index given at construction
 * picks which activity type the stored BaseActivity is cast to and which handler gets the click.
 * Each case does one cast and one call and passes the clicked view on. The About and Vip cases
 * instead replay a click on a view from the activity's binding. The index must match the
 * activity's real type, or the cast throws ClassCastException.
 */
package app.ui.clicks;

import android.view.View;

import com.telbeto.app.DemoActivity;
import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.BlackSilkBoxActivity;
import com.telbeto.app.activity.BrainTwistsActivity;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.NeteaseMusicJieXiActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.activity.WechatSlmActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * 0 to 19 name a screen; every other value, negative ones included, falls to the
     * ZhanLiQueryActivity case.
     */
    public final int pageIndex;

    /**
     * Kept as the base type and cast per case, so one listener class serves all these screens.
     */
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int pageIndex) {
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 7 with a LoginActivity routes the tap to LoginActivity.retrievePassClick,
        // while the same index with any other activity type throws at the cast.
        switch (this.pageIndex) {
            // Static dispatchers such as handleGuanClick receive the activity explicitly next to
            // the view, while other cases call an instance method on the cast activity; both forms
            // get the same view.
            case 0:
                DemoActivity.handleGuanClick((DemoActivity) this.activity, v);
                return;
            // No handler method is called here: callOnClick makes the hjry view run whatever click
            // listener was set on it.
            case 1:
                ((AboutActivity) this.activity).binding.hjry.callOnClick();
                return;
            case 2:
                BlackSilkBoxActivity.onShuffleClick((BlackSilkBoxActivity) this.activity, v);
                return;
            case 3:
                ((BrainTwistsActivity) this.activity).finishActivity(v);
                return;
            case 4:
                DecisionTurntableActivity.invokeStartSpin((DecisionTurntableActivity) this.activity, v);
                return;
            case 5:
                GameNamingActivity.dispatchLaunchMyWorldBrowser((GameNamingActivity) this.activity, v);
                return;
            case 6:
                ((LedActivity) this.activity).onShowClick(v);
                return;
            case 7:
                LoginActivity.retrievePassClick((LoginActivity) this.activity, v);
                return;
            case 8:
                ((MoviesAnalysisActivity) this.activity).showHelpDialog(v);
                return;
            case 9:
                ((NeteaseMusicJieXiActivity) this.activity).onCloseClick(v);
                return;
            case 10:
                PenguinQueryActivity.dispatchBackClick((PenguinQueryActivity) this.activity, v);
                return;
            case 11:
                ((PicturePlusWatermarkActivity) this.activity).doShare(v);
                return;
            case 12:
                QrcodeActivity.onSaveClick((QrcodeActivity) this.activity, v);
                return;
            case 13:
                ReceiptVoiceActivity.onCloseClick((ReceiptVoiceActivity) this.activity, v);
                return;
            case 14:
                RegisterTwoActivity.selectFemale((RegisterTwoActivity) this.activity, v);
                return;
            case 15:
                SettingActivity.dispatchLogoutClicked((SettingActivity) this.activity, v);
                return;
            case 16:
                SpoofFartActivity.onBackClick((SpoofFartActivity) this.activity, v);
                return;
            // Like case 1, this replays a click on the binding's pay view instead of calling a
            // method.
            case 17:
                ((VipActivity) this.activity).binding.pay.callOnClick();
                return;
            case 18:
                ((WechatSlmActivity) this.activity).onConfirmClicked(v);
                return;
            case 19:
                ((WenAnToolActivity) this.activity).startLaunchTask(v);
                return;
            // Catches every index not listed above, so a wrong index on an activity of another
            // type fails at this cast rather than being ignored.
            default:
                ((ZhanLiQueryActivity) this.activity).closePage(v);
                return;
        }
    }
}
