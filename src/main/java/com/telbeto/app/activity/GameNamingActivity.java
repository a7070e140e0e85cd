/*
 * Shows a two-tab screen whose four buttons open BrowserActivity on bundled asset pages.
 * initActivity sets a green status bar, animates the header and panel into place, and attaches
 * listener objects to the close button, the chip group and each button. The static dispatch
 * methods let those outside objects reach the private handlers. updateCategoryTabs restyles the
 * two chips and swaps which of linear1 and linear2 is visible.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerB;
import app.callbacks.ObjectClickListenerC;
import app.ui.clicks.ActivityClickListener;
import app.util.UiUtils;
import com.telbeto.databinding.ActivityYxqmBinding;

public class GameNamingActivity extends BaseActivity<ActivityYxqmBinding> {

    /**
     * 初始化Activity
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        // The green status bar tint matches the solid green used for the selected chip's text.
        mImmersionBar.statusBarColor("#FF62C372");
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.autoDarkModeEnable(true);
        mImmersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        //动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0f}, 1000);
        // All three animations end at offset 0, so the header and panel settle in their laid-out
        // positions.
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0f}, 1000);

        //点击返回
        binding.guan.setOnClickListener(new ObjectClickListenerC(3, this));

        //选项卡1/2
        ChipGroup chipGroup = binding.chipGroup;
        chipGroup.setOnCheckedChangeListener(new androidx.constraintlayout.core.state.ChipTabListener(3, this));

        //点击1
        binding.button1.setOnClickListener(new MixedClickListener(5, this
        ));

        //点击2
        binding.button2.setOnClickListener(new ObjectClickListenerB(3, this
        ));

        //点击3
        binding.button3.setOnClickListener(new ActivityClickListener(this, 5));

        //点击4
        binding.button4.setOnClickListener(new MenuActivityClickListener(2, this));

    }

    // 供合并的监听器类调用
    public static void dispatchLaunchFeicheBrowser(GameNamingActivity activity, View view) {
        activity.launchFeicheBrowser(view);
    }

    public static void dispatchLaunchQiuqiuBrowser(GameNamingActivity activity, View view) {
        activity.launchQiuqiuBrowser(view);
    }

    public static void dispatchLaunchWzryBrowser(GameNamingActivity activity, View view) {
        activity.launchWzryBrowser(view);
    }

    public static void dispatchLaunchMyWorldBrowser(GameNamingActivity activity, View view) {
        activity.launchMyWorldBrowser(view);
    }

    public static void dispatchUpdateCategoryTabs(GameNamingActivity activity, ChipGroup group, int i) {
        activity.updateCategoryTabs(group, i);
    }

    public static void dispatchCloseActivity(GameNamingActivity activity, View view) {
        activity.closeActivity(view);
    }

    //启动浏览器4
    private void launchMyWorldBrowser(View v) {
        android.content.Intent mIntent = new android.content.Intent(context, BrowserActivity.class);
        mIntent.putExtra("标题", "我的世界");
        mIntent.putExtra("网址", "file:///android_asset/my.html");
        context.startActivity(mIntent);
    }

    //启动浏览器3
    private void launchWzryBrowser(View v) {
        // Follows the same extras pattern as the other launchers; only the title and the asset
        // page differ.
        android.content.Intent mIntent = new android.content.Intent(context, BrowserActivity.class);
        mIntent.putExtra("标题", "王者荣耀");
        mIntent.putExtra("网址", "file:///android_asset/wzry.html");
        context.startActivity(mIntent);

    }

    //启动浏览器2
    private void launchFeicheBrowser(View v) {
        // Starts the activity through the context field, not through this activity directly, like
        // the other launchers.
        android.content.Intent mIntent = new android.content.Intent(context, BrowserActivity.class);
        mIntent.putExtra("标题", "QQ飞车");
        mIntent.putExtra("网址", "file:///android_asset/feiche.html");
        context.startActivity(mIntent);
    }

    //启动浏览器
    private void launchQiuqiuBrowser(View v) {
        // Each call starts a new BrowserActivity, so repeated taps can stack several browser
        // screens.
        android.content.Intent mIntent = new android.content.Intent(context, BrowserActivity.class);
        mIntent.putExtra("标题", "球球大作战");
        mIntent.putExtra("网址", "file:///android_asset/qiuqiu.html");
        context.startActivity(mIntent);
    }

    //点击关闭
    private void closeActivity(View v) {
        // Ends this screen; the clicked view is ignored.
        finish();
    }

    //选项卡切换
    private void updateCategoryTabs(ChipGroup group, int checkedId) {
        // The selected chip gets a translucent green fill with solid green text. Alpha 0x26 is 38
        // of 255, about 15 percent. The other chip goes back to itemBackColor with hui text. An id
        // other than chip1 or chip2 leaves both chips and panels as they were.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));

            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);

        }
        // Mirrors the chip1 branch with the roles swapped, so exactly one of linear1 and linear2
        // ends up visible.
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));

            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);

        }


    }

}
