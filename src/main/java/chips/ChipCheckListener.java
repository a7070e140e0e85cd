package chips;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.DemoActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;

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
        if (kind == 1) {
            DemoActivity.handleChipChecked((DemoActivity) owner, group, id);
        } else {
            ReceiptVoiceActivity.onChipChecked((ReceiptVoiceActivity) owner, group, id);
        }
    }
}
