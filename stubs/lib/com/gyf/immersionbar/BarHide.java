// Stand-in for ImmersionBar's BarHide enum.
package com.gyf.immersionbar;

/**
 * ImmersionBar's BarHide also has FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR and
 * FLAG_SHOW_BAR.
 */
public enum BarHide {
    /** hide status and navigation bars */
    FLAG_HIDE_BAR
}
