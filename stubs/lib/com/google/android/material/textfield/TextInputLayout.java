// Stand-in for Material TextInputLayout: a vertical box around an EditText with an error line under it.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFB00020);
        errorView.setVisibility(View.GONE);
        addView(errorView);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // keep the error line last
        if (child != errorView && errorView != null) {
            removeView(errorView);
            addView(errorView);
        }
    }

    /**
     * An empty error still shows the line here, while Material hides the error when the text is
     * empty.
     */
    public void setError(CharSequence error) {
        errorView.setText(error);
        setErrorEnabled(error != null);
    }

    public void setErrorEnabled(boolean enabled) {
        errorView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
