/*
 * Receives check changes from a ChipGroup and forwards them, with the group and the checked id, to
 * a static handler on one of five screens; kind selects the screen and owner is that screen's
 * instance.
 */
package listeners;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.BlackSilkBoxActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;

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
        // Kinds 1, 2, 4 and 5 are matched; any other value, 3 included, goes to
        // SpaceRewardsActivity, and an owner of the wrong type fails with ClassCastException.
        switch (kind) {
            case 1: GameActivity.dispatchUpdateCategoryTabs((GameActivity) owner, group, id); break;
            case 2: BlackSilkBoxActivity.onChipCheckedChanged((BlackSilkBoxActivity) owner, group, id); break;
            case 4: PenguinQueryActivity.dispatchChipChecked((PenguinQueryActivity) owner, group, id); break;
            case 5: QrcodeActivity.onChipChecked((QrcodeActivity) owner, group, id); break;
            default: SpaceRewardsActivity.dispatchChipChecked((SpaceRewardsActivity) owner, group, id);
        }
    }
}
