/*
 * Routes a view click to one of many screen handlers from a single listener class. The constructor
 * stores an integer selector and an untyped target. onClick switches on the selector, casts the
 * target to the type that branch expects, and passes it on with the clicked view. The caller must
 * pair each selector with a target of the matching type, because a mismatch only shows up as a
 * ClassCastException when the click happens. Selectors 0 to 16 have their own branches, and any
 * other value goes to the default branch, which treats the target as a HomeOneFragment.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telbeto.app.activity.DebugActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.ForceChatActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.ModifyPassActivity;
import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.RegisterActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.VideoActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.fragment.HomeOneFragment;

public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Set once at construction and never changed, so an instance always dispatches to the same
     * handler.
     */
    public final int mode;
    /**
     * Held as Object because its real type depends on mode: an activity or fragment in most
     * branches, a MaterialRadioButton array for 16 and an AlertDialog for 5.
     */
    public final Object target;

    public ActivityClickListener3(final int n, final Object target) {
        super();
        this.mode = n;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            // Any mode not listed below, for example 17 or -1, lands here, so a wrong selector
            // still casts the target to HomeOneFragment and opens the diary.
            default: {
                HomeOneFragment.openDiary((HomeOneFragment) this.target, view);
                break;
            }
            case 16: {
                // The only branch whose target is an array of radio buttons rather than a screen;
                // the handler receives the whole array together with the clicked view.
                VipActivity.selectSecondButton((MaterialRadioButton[]) this.target, view);
                break;
            }
            case 15: {
                VideoAnalysisActivity.callBackClick((VideoAnalysisActivity) this.target, view);
                break;
            }
            case 14: {
                VideoActivity.callBackClick((VideoActivity) this.target, view);
                break;
            }
            case 13: {
                SpoofFartActivity.onPlayFart3Click((SpoofFartActivity) this.target, view);
                break;
            }
            case 12: {
                SpaceRewardsActivity.dispatchSendClicked((SpaceRewardsActivity) this.target, view);
                break;
            }
            case 11: {
                RegisterActivity.onNextClick((RegisterActivity) this.target, view);
                break;
            }
            case 10: {
                ((PicturePlusWatermarkActivity) this.target).launchImagePicker(view);
                break;
            }
            case 9: {
                ((NuoJiYaActivity) this.target).onCloseClick(view);
                break;
            }
            case 8: {
                ((NovelComicActivity) this.target).onCloseClick(view);
                break;
            }
            case 7: {
                ((ModifyPassActivity) this.target).retrievePass(view);
                break;
            }
            case 6: {
                ModifyDataActivity.selectFemale((ModifyDataActivity) this.target, view);
                break;
            }
            case 5: {
                // Here the target is the dialog itself rather than an activity, so the handler
                // works from the dialog alone.
                MainActivity.onCancelUpdateClick((AlertDialog) this.target, view);
                break;
            }
            case 4: {
                ((ImageToSketchActivity) this.target).onGenerateClick(view);
                break;
            }
            case 3: {
                HuaActivity.selectDraw((HuaActivity) this.target, view);
                break;
            }
            case 2: {
                ForceChatActivity.invokeChatClicked((ForceChatActivity) this.target, view);
                break;
            }
            case 1: {
                DiaryActivity.invokeWriteClicked((DiaryActivity) this.target, view);
                break;
            }
            case 0: {
                ((DebugActivity) this.target).onNavigationClick(view);
                break;
            }
        }
    }
}
