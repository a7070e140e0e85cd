package chiplisteners;

import com.google.android.material.chip.ChipGroup;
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
        if (kind == 4) {
            VideoActivity.callChipChecked((VideoActivity) owner, group, id);
        } else {
            VideoAnalysisActivity.callChipChecked((VideoAnalysisActivity) owner, group, id);
        }
    }
}
