package app.tasks;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.UseImageSearchImageActivity;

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
        UseImageSearchImageActivity.dispatchChipGroupChecked((UseImageSearchImageActivity) owner, group, id);
    }
}
