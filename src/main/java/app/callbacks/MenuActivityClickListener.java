/*
 * One click listener class that runs one of fifteen screen actions, chosen by kind. target is cast
 * in onClick to the class that action belongs to, so each kind must be built with an object of
 * that class, or the click throws ClassCastException. Some branches call a static helper with the
 * target and the view, some call an instance method, and two simply re-click a view in the
 * target's binding so that view's own listener runs.
 */
package app.callbacks;

import android.view.View;

import com.telbeto.app.activity.AsmrActivity;
import com.telbeto.app.activity.BlackSilkBoxActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.fragment.HomeFourFragment;

public final class MenuActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch. Values outside 0..13 go to the HomeFourFragment about handler.
     */
    public final int kind;
    /**
     * The screen or fragment instance the chosen branch acts on.
     */
    public final Object target;

    public MenuActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Delegates by re-clicking the AsmrActivity binding's end view. The clicked view
            // itself is not used.
            case 0:
                ((AsmrActivity) this.target).binding.end.callOnClick();
                return;
            case 1:
                BlackSilkBoxActivity.onCloseClick((BlackSilkBoxActivity) this.target, view);
                return;
            case 2:
                GameNamingActivity.dispatchLaunchQiuqiuBrowser((GameNamingActivity) this.target, view);
                return;
            case 3:
                HuaActivity.goBack((HuaActivity) this.target, view);
                return;
            case 4:
                ((ImageToSketchActivity) this.target).onBackClick(view);
                return;
            case 5:
                LoginActivity.contactQqClick((LoginActivity) this.target, view);
                return;
            case 6:
                LoveWordActivity.searchClick((LoveWordActivity) this.target, view);
                return;
            case 7:
                ModifyDataActivity.closeScreen((ModifyDataActivity) this.target, view);
                return;
            case 8:
                ((MoviesAnalysisActivity) this.target).openBrowser(view);
                return;
            case 9:
                RegisterTwoActivity.selectOther((RegisterTwoActivity) this.target, view);
                return;
            case 10:
                SettingActivity.dispatchAboutClicked((SettingActivity) this.target, view);
                return;
            case 11:
                SpoofClickOnActivity.onPickImage1Click((SpoofClickOnActivity) this.target, view);
                return;
            // Re-clicks the guan view of the ToolsActivity binding, so that view's listener
            // decides what happens.
            case 12:
                ((ToolsActivity) this.target).binding.guan.callOnClick();
                return;
            case 13:
                ((WenAnToolActivity) this.target).startHelperTask(view);
                return;
            // Every kind not listed ends here, so target must then be a HomeFourFragment.
            default:
                ((HomeFourFragment) this.target).onAboutClick(view);
                return;
        }
    }
}
