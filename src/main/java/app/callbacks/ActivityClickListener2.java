/*
 * One click listener class serves many screens. The kind chosen at construction picks which screen
 * action runs, and target holds the object that action works on. onClick casts target to the type
 * that matches kind, so a caller must pair each kind with the right object, or the cast throws
 * ClassCastException when the view is clicked. Kinds 0 through 13 map to fixed actions, and any
 * other value goes to the HomeFourFragment announcement handler.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.BelleDanceActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.RetrievePassActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.fragment.HomeFourFragment;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0..13 takes the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. For kind 6 it is an AlertDialog and for kind
     * 13 an array of MaterialRadioButton, not a screen.
     */
    public final Object target;

    public ActivityClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Fires the ApkActivity binding's button through callOnClick, so that button's own
            // listener does the work. The clicked view is not passed on.
            case 0:
                ((ApkActivity) this.target).binding.button.callOnClick();
                return;
            case 1:
                ((BelleDanceActivity) this.target).shuffleVideo(view);
                return;
            case 2:
                GameActivity.dispatchCloseActivity((GameActivity) this.target, view);
                return;
            case 3:
                HuaActivity.clearPalette((HuaActivity) this.target, view);
                return;
            case 4:
                MainActivity.onToolsTabClick((MainActivity) this.target, view);
                return;
            case 5:
                ModifyDataActivity.showDatePicker((ModifyDataActivity) this.target, view);
                return;
            case 6:
                // The dialog is the target here, so no activity instance is needed.
                MoviesAnalysisActivity.dismissDialog((AlertDialog) this.target, view);
                return;
            case 7:
                ((NuoJiYaActivity) this.target).onSaveClick(view);
                return;
            case 8:
                RegisterTwoActivity.goBack((RegisterTwoActivity) this.target, view);
                return;
            case 9:
                RetrievePassActivity.openQqChat((RetrievePassActivity) this.target, view);
                return;
            case 10:
                SettingActivity.dispatchModifyPassClicked((SettingActivity) this.target, view);
                return;
            case 11:
                UseImageSearchImageActivity.dispatchCloseClicked((UseImageSearchImageActivity) this.target, view);
                return;
            case 12:
                VideoAnalysisActivity.callParseClick((VideoAnalysisActivity) this.target, view);
                return;
            // The button array itself is handed over together with the clicked view.
            case 13:
                VipActivity.selectFirstButton((MaterialRadioButton[]) this.target, view);
                return;
            // Every kind not listed lands here, so a stray kind whose target is not a
            // HomeFourFragment fails with ClassCastException.
            default:
                ((HomeFourFragment) this.target).onAnnouncementClick(view);
                return;
        }
    }
}
