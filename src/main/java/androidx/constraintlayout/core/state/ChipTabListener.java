/*
 * A chip-group listener that forwards a checked-chip change to one of three activities. kind picks
 * the activity, and owner is that activity instance. The group and the checked chip id are passed
 * on unchanged to the activity's static handler.
 */
package androidx.constraintlayout.core.state;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.MeiTuiPhotoActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.adapter.WallpaperTwoAdapter;

// R8 merged-lambda listener: chip tabs (cases 3, 5, 7); case 1 is the wallpaper list's item
// listener, whose adapter reads the captured loader from owner.
public final class ChipTabListener implements ChipGroup.OnCheckedChangeListener, WallpaperTwoAdapter.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ChipTabListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int id) {
        // owner is cast to the activity that matches kind, so a listener built with a mismatched
        // owner throws ClassCastException on the first chip change.
        switch (kind) {
            case 3:
                GameNamingActivity.dispatchUpdateCategoryTabs((GameNamingActivity) owner, group, id);
                return;
            case 5:
                MeiTuiPhotoActivity.onChipChecked((MeiTuiPhotoActivity) owner, group, id);
                return;
            // Every kind other than 3 and 5 ends up here, including 1, so in that case owner must
            // be a QqEvaluationActivity.
            default:
                QqEvaluationActivity.dispatchChipChecked((QqEvaluationActivity) owner, group, id);
        }
    }
}
