/*
 * Selects one of eighteen click actions by a fixed index and applies it to a stored target, cast
 * to the screen that index expects. Most branches call a handler on that screen with the clicked
 * view. Indexes 0, 13 and the default instead trigger the listener already attached to another
 * view in the screen's binding.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.ChangeDiaryActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.TaskActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.WriteDiaryActivity;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeTwoFragment;

/**
 * Class is responsible for intercepting click events and
 * executing appropriate actions based on an index and a target object.
 */
public final class ObjectClickListenerB implements View.OnClickListener {
    /**
     * Indexes 0 to 16 choose named branches; all others fall to the HomeTwoFragment default.
     */
    public final int caseIndex;
    /**
     * Its runtime type has to agree with caseIndex, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ObjectClickListenerB(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // callOnClick calls the gyzz view's own listener without performClick's extra actions,
            // such as the accessibility event, so the two views trigger the same listener.
            case 0:
                ((AboutActivity) this.target).binding.gyzz.callOnClick();
                break;
            case 1:
                ((BuyerWelfareShowActivity) this.target).onBackButtonClick(view);
                break;
            case 2:
                ((ChangeDiaryActivity) this.target).onSaveButtonClick(view);
                break;
            case 3:
                GameNamingActivity.dispatchLaunchFeicheBrowser((GameNamingActivity) this.target, view);
                break;
            case 4:
                GoogleTranslateActivity.swapClick((GoogleTranslateActivity) this.target, view);
                break;
            case 5:
                ((LedActivity) this.target).onBackColorClick(view);
                break;
            case 6:
                // This is LoginActivity's register action; its login and finish actions are
                // reached through ActivityClickListener and ActivityRouteClickListener.
                LoginActivity.registerClick((LoginActivity) this.target, view);
                break;
            case 7:
                LoveWordActivity.backClick((LoveWordActivity) this.target, view);
                break;
            case 8:
                MainActivity.onAboutTabClick((MainActivity) this.target, view);
                break;
            case 9:
                RegisterTwoActivity.selectMale((RegisterTwoActivity) this.target, view);
                break;
            case 10:
                SeseActivity.dispatchBackClicked((SeseActivity) this.target, view);
                break;
            case 11:
                SettingActivity.dispatchShareClicked((SettingActivity) this.target, view);
                break;
            case 12:
                SpoofClickOnActivity.onBackClick((SpoofClickOnActivity) this.target, view);
                break;
            // Index 13 replays TaskActivity's button1, while MixedClickListener index 17 replays
            // its button view.
            case 13:
                ((TaskActivity) this.target).binding.button1.callOnClick();
                break;
            case 14:
                UseImageSearchImageActivity.dispatchPickImageClicked((UseImageSearchImageActivity) this.target, view);
                break;
            case 15:
                ((WriteDiaryActivity) this.target).validateAndSave(view);
                break;
            // Index 16 and the default are the fragment branches.
            case 16:
                ((HomeFourFragment) this.target).onWebsiteClick(view);
                break;
            // Runs for any index outside 0 to 16 and needs a HomeTwoFragment. If music has no
            // listener, the click is silently dropped.
            default:
                ((HomeTwoFragment) this.target).binding.music.callOnClick();
                break;
        }
    }
}
