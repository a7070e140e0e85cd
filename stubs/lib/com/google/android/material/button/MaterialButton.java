// Stand-in for Material MaterialButton: a Button that becomes checkable inside a MaterialButtonToggleGroup.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class MaterialButton extends Button implements Checkable {
    private boolean checked;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked});
        checked = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean value) {
        if (checked == value) return;
        checked = value;
        if (getParent() instanceof MaterialButtonToggleGroup) {
            ((MaterialButtonToggleGroup) getParent()).onChildChecked(this, value);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * A second click never unchecks the button here, whereas Material's toggle-group button
     * toggles unless the group requires a selection.
     */
    @Override
    public boolean performClick() {
        if (getParent() instanceof MaterialButtonToggleGroup && !checked) {
            setChecked(true);
        }
        return super.performClick();
    }
}
