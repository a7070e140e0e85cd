// Stand-in for ImmersionBar's BarHide enum (R8 constant names).
package com.gyf.immersionbar;

public enum OooO0O0_2 {
    /** hide status and navigation bars */
    OooOO0o
}
