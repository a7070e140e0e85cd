/*
 * One ChipGroup listener class shared by several screens. The kind set at construction picks which
 * screen's static handler receives the group and the checked id, and owner is cast to that
 * screen's type.
 */
package chiplisteners;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.DemoActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.VideoActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;

// R8 merged-lambda chip listener: the case picks the screen whose tab handler runs.
public final class ChipCheckListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public ChipCheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int id) {
        // Kinds 1, 2, 4, 6 and 7 have their own cases. Every other kind, including 3 and 5, falls
        // to VideoAnalysisActivity, so an owner of any other type there throws ClassCastException.
        switch (kind) {
            case 1: DemoActivity.handleChipChecked((DemoActivity) owner, group, id); break;
            case 2: UseImageSearchImageActivity.dispatchChipGroupChecked((UseImageSearchImageActivity) owner, group, id); break;
            case 4: VideoActivity.callChipChecked((VideoActivity) owner, group, id); break;
            case 6: ReceiptVoiceActivity.onChipChecked((ReceiptVoiceActivity) owner, group, id); break;
            case 7: SpoofFartActivity.onChipChecked((SpoofFartActivity) owner, group, id); break;
            default: VideoAnalysisActivity.callChipChecked((VideoAnalysisActivity) owner, group, id);
        }
    }
}
