// Stand-in for DiscreteSeekBar: a SeekBar whose progress-change listener has R8's no-argument callbacks.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    /** OnProgressChangeListener: OooO00o = progress changed, OooO0O0 = start tracking, OooO0OO = stop tracking. */
    public interface OooOO0O_2 {
        void OooO00o();

        void OooO0O0();

        void OooO0OO();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(OooOO0O_2 listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.OooO00o();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.OooO0O0();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.OooO0OO();
            }
        });
    }
}
