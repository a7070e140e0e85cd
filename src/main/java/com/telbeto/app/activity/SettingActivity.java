/*
 * Settings screen that shows the stored nickname and avatar. Each row's click goes through a
 * listener object to a static dispatch method, which calls the matching private handler. The
 * handlers close the screen, open the password, profile, login or about screens, share text from
 * the config SplashActivity loaded, or blank the stored credentials.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySettingBinding;

import app.callbacks.ActivityClickListener2;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerB;
import app.callbacks.ObjectClickListenerC;
import app.ui.clicks.ActivityClickListener;
import app.util.UiUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.appbarColor).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        binding.end.setOnClickListener(new ObjectClickListenerC(16, this));
        // The logout button slides up from 240 px below into place over 1000 ms.
        ObjectAnimator.ofFloat(binding.button, "translationY",new float[]{240F, 0F}).setDuration(1000).start();
        binding.xgmm.setOnClickListener(new ActivityClickListener2(10, this));
        binding.zl.setOnClickListener(new MixedClickListener(16, this));
        // Both preference reads fall back to an empty string, and ic_nan is shown in the icon
        // until Glide has loaded the avatar.
        binding.nc.setText(Application.sharedPreferences.getString("user_nick",""));
        Glide.with(context).load(Application.sharedPreferences.getString("avatar","")).placeholder(R.drawable.ic_nan).into(binding.icon);
        binding.fxhy.setOnClickListener(new ObjectClickListenerB(11, this));
        binding.button.setOnClickListener(new ActivityClickListener(this, 15));
        binding.gy.setOnClickListener(new MenuActivityClickListener(10, this));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onModifyPassClicked(View v) {
        startActivity(new Intent(context, ModifyPassActivity.class));
    }

    private void onModifyDataClicked(View v) {
        startActivity(new Intent(context, ModifyDataActivity.class));
    }

    private void onShareClicked(View v) {
        // String.valueOf turns a missing "shareContent" entry into the text "null" rather than
        // throwing. So when no config has been loaded, the shared text is "null".
        UiUtils.shareText(context,String.valueOf(SplashActivity.NetConfig.get("shareContent")));
    }

    /**
     * Only the username and password keys are blanked, each by its own apply(). This activity is
     * not finished, so it stays beneath LoginActivity on the back stack.
     */
    private void onLogoutClicked(View v) {
        Application.sharedPreferences.edit().putString("username", "").apply();
        Application.sharedPreferences.edit().putString("password", "").apply();
        startActivity(new Intent(context,LoginActivity.class));
    }

    private void onAboutClicked(View v) {
        startActivity(new Intent(context,AboutActivity.class));
    }

    // Entry points called by the listener classes.
    public static void dispatchBackClicked(SettingActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchModifyPassClicked(SettingActivity activity, View view) {
        activity.onModifyPassClicked(view);
    }

    public static void dispatchAboutClicked(SettingActivity activity, View view) {
        activity.onAboutClicked(view);
    }

    public static void dispatchLogoutClicked(SettingActivity activity, View view) {
        activity.onLogoutClicked(view);
    }

    public static void dispatchModifyDataClicked(SettingActivity activity, View view) {
        activity.onModifyDataClicked(view);
    }

    public static void dispatchShareClicked(SettingActivity activity, View view) {
        activity.onShareClicked(view);
    }
}
