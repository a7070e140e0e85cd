/*
 * Forwards chip group selection changes to the activity that owns the chips, picking the handler
 * by kind and passing the group and checked id unchanged. Kind 0 goes to the buyer welfare screen,
 * 2 and 3 to the love-word and sese screens, and every other value, 1 included, to the click-on
 * screen.
 */
package app.callbacks;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.base.BaseActivity;

import app.util.GoogleTranslator;

public final class ChipSelectListener implements ChipGroup.OnCheckedChangeListener, GoogleTranslator.TranslateCallback {
    /**
     * Held as a BaseActivity; each branch casts it to the type its kind expects, so a mismatched
     * pair throws ClassCastException on the first change.
     */
    public final BaseActivity activity;
    public final int kind;

    public ChipSelectListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        switch (this.kind) {
            case 0:
                ((BuyerWelfareShowActivity) this.activity).onChipCheckedChange(chipGroup, i);
                return;
            case 2:
                LoveWordActivity.onChipChecked((LoveWordActivity) this.activity, chipGroup, i);
                return;
            case 3:
                SeseActivity.dispatchChipChecked((SeseActivity) this.activity, chipGroup, i);
                return;
            default:
                SpoofClickOnActivity.onChipChecked((SpoofClickOnActivity) this.activity, chipGroup, i);
                return;
        }
    }
}
