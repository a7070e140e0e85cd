// Stand-in for Material ChipGroup: a row of Chips with single selection and a checked-change listener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Selection here is always single, while Material's ChipGroup allows several checked chips unless
 * singleSelection is set.
 */
public class ChipGroup extends LinearLayout {
    private OnCheckedChangeListener listener;
    private Chip checked;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Chip && ((Chip) child).isChecked()) onChipChecked((Chip) child, true);
    }

    void onChipChecked(Chip chip, boolean isChecked) {
        if (isChecked) {
            Chip previous = checked;
            checked = chip;
            if (previous != null && previous != chip) previous.setChecked(false);
        } else if (chip == checked) {
            checked = null;
        } else {
            return;
        }
        if (listener != null) listener.onCheckedChanged(this, checked == null ? View.NO_ID : checked.getId());
    }
}
