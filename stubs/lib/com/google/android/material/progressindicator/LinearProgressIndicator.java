// Stand-in for Material LinearProgressIndicator: a horizontal ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // Uses the platform's horizontal style rather than Material's track drawing.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
