// Stand-in for ImmersionBar: colours the status and navigation bars of an activity or dialog window (R8 member names kept).
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    /** 1 once a title-bar view has been given in {@link #OooOo0O}. */
    public int OooOoOO;
    /** Bar parameters. */
    public final OooO0OO_2 OooOo0O = new OooO0OO_2();

    private final Activity activity;
    private final Window window;
    private int statusColor = Color.TRANSPARENT, navColor = Color.BLACK;
    private boolean statusDark, navDark, autoDark, fits, applied;
    private OooO0O0_2 barHide;

    ImmersionBar(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.window = dialog != null ? dialog.getWindow() : activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    public static ImmersionBar OooOo00(Activity activity) {
        return with(activity);
    }

    public static ImmersionBar OooOo0(Fragment fragment) {
        return with(fragment);
    }

    /** transparentStatusBar() */
    public ImmersionBar OooO0o0() {
        statusColor = Color.TRANSPARENT;
        return this;
    }

    /** statusBarColor(String) */
    public ImmersionBar OooOOo0(String color) {
        statusColor = Color.parseColor(color);
        return this;
    }

    /** statusBarColor(@ColorRes int) */
    public ImmersionBar OooOOOo(int colorRes) {
        statusColor = activity.getColor(colorRes);
        return this;
    }

    /** navigationBarColor(String) */
    public ImmersionBar OooOO0O(String color) {
        navColor = Color.parseColor(color);
        return this;
    }

    /** fitsSystemWindows(true) */
    public ImmersionBar OooOO0() {
        fits = true;
        return this;
    }

    /** autoDarkModeEnable(true): dark bar icons over light bar colours */
    public ImmersionBar OooO0O0() {
        autoDark = true;
        return this;
    }

    /** statusBarDarkFont(dark, alpha) */
    public ImmersionBar OooOOo(float alpha, boolean dark) {
        statusDark = dark;
        return this;
    }

    /** navigationBarDarkIcon(dark, alpha) */
    public ImmersionBar OooOO0o(float alpha, boolean dark) {
        navDark = dark;
        return this;
    }

    /** hideBar(BarHide) */
    public ImmersionBar OooO0oO(OooO0O0_2 hide) {
        barHide = hide;
        return this;
    }

    /** init(): applies everything to the window. */
    public void OooO0oo() {
        applied = true;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navColor);
        View decor = window.getDecorView();
        int flags = 0;
        if (statusDark || autoDark && Color.luminance(statusColor) > 0.5f) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (navDark || autoDark && Color.luminance(navColor) > 0.5f) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (OooOo0O.OooOOOo) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (barHide == OooO0O0_2.OooOO0o)
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (fits && content != null && content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(true);
        View title = OooOo0O.OooOooO;
        if (OooOoOO == 1 && title != null) {
            // titleBar(view): the view sits under the status bar, so pad it by the bar's height
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            title.setPadding(title.getPaddingLeft(), h, title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    boolean isApplied() {
        return applied;
    }
}
