package tasks;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.GameActivity;

// R8 merged-lambda chip listener: the case picks the screen whose tab handler runs.
public final class ChipCheckedListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public ChipCheckedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int id) {
        GameActivity.dispatchUpdateCategoryTabs((GameActivity) owner, group, id);
    }
}
