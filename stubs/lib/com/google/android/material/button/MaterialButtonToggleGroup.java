// Stand-in for Material MaterialButtonToggleGroup: a row of MaterialButtons with single, required selection (a button's android:checked marks the initial one).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection here is always single, while Material's group allows several checked buttons unless
 * singleSelection is set.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    private final List<OnButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) onChildChecked((MaterialButton) child, true);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    void onChildChecked(MaterialButton button, boolean isChecked) {
        if (isChecked) {
            checkedId = button.getId();
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c != button && c instanceof MaterialButton) ((MaterialButton) c).setChecked(false);
            }
        } else if (checkedId == button.getId()) {
            checkedId = View.NO_ID;
        }
        for (OnButtonCheckedListener l : new ArrayList<>(listeners)) l.onButtonChecked(this, button.getId(), isChecked);
    }
}
