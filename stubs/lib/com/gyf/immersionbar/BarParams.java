// Stand-in for ImmersionBar's BarParams.
package com.gyf.immersionbar;

import android.view.View;

public final class BarParams {
    /** title-bar view */
    public View titleBarView;
    /** set together with the title-bar view */
    public boolean statusBarColorEnabled;
    /** full screen: the layout extends under the bars */
    public boolean fullScreen;
}
