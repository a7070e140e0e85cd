// Stand-in for ImmersionBar: colours the status and navigation bars of an activity or dialog window.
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
    /** 1 once a title-bar view has been given in {@link #mBarParams}. */
    public int mFitsStatusBarType;
    public final BarParams mBarParams = new BarParams();

    private final Activity activity;
    private final Window window;
    private int statusColor = Color.TRANSPARENT, navColor = Color.BLACK;
    private boolean statusDark, navDark, autoDark, fits, applied;
    private BarHide barHide;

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

    public ImmersionBar transparentStatusBar() {
        statusColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarColor(String color) {
        statusColor = Color.parseColor(color);
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusColor = activity.getColor(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(String color) {
        navColor = Color.parseColor(color);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    /** Dark bar icons over light bar colours. */
    public ImmersionBar autoDarkModeEnable(boolean enable) {
        autoDark = enable;
        return this;
    }

    /**
     * alpha is ignored here, while ImmersionBar uses it to dim the status bar where dark icons are
     * unsupported.
     */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        statusDark = dark;
        return this;
    }

    /**
     * alpha is ignored here, while ImmersionBar uses it to dim the navigation bar where dark icons
     * are unsupported.
     */
    public ImmersionBar navigationBarDarkIcon(boolean dark, float alpha) {
        navDark = dark;
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        barHide = hide;
        return this;
    }

    /** Applies everything to the window. */
    public void init() {
        applied = true;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navColor);
        View decor = window.getDecorView();
        int flags = 0;
        if (statusDark || autoDark && Color.luminance(statusColor) > 0.5f) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (navDark || autoDark && Color.luminance(navColor) > 0.5f) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (mBarParams.fullScreen) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (barHide == BarHide.FLAG_HIDE_BAR)
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (fits && content != null && content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(true);
        View title = mBarParams.titleBarView;
        if (mFitsStatusBarType == 1 && title != null) {
            // titleBar(view): the view sits under the status bar, so pad it by the bar's height
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int h = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // This replaces the top padding with the bar height, while ImmersionBar adds the
            // height to the existing padding.
            title.setPadding(title.getPaddingLeft(), h, title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    boolean isApplied() {
        return applied;
    }
}
