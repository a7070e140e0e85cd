package checks;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.QrcodeActivity;

// R8 merged-lambda chip listener: the case picks the screen whose tab handler runs.
public final class GroupCheckListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public GroupCheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int id) {
        QrcodeActivity.onChipChecked((QrcodeActivity) owner, group, id);
    }
}
