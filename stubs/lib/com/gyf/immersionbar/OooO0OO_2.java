// Stand-in for ImmersionBar's BarParams (R8 field names).
package com.gyf.immersionbar;

import android.view.View;

public final class OooO0OO_2 {
    /** title-bar view */
    public View OooOooO;
    /** set together with the title-bar view */
    public boolean OooOoO0;
    /** full screen: the layout extends under the bars */
    public boolean OooOOOo;
}
