// Stand-in for ImmersionBar's navigation-bar-visibility listener.
package com.gyf.immersionbar;

public interface OooOOO_2 {
    void OooO00o(boolean show);
}
