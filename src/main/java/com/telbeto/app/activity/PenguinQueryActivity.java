/*
 * Profile lookup screen for a typed number. initActivity tints the status bar, rounds the panel
 * background, slides three views into place and attaches listener objects, each built from this
 * activity and an integer code, to the close button, chip group and query button.
 * handleChipChecked highlights the chosen chip and shows its matching panel. handleQueryClick
 * turns the typed number into a mqqapi card URI and opens it. The public static dispatch methods
 * give outside code access to the three private handlers.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.ui.clicks.ActivityClickListener;
import app.callbacks.ActivityRouteClickListener;
import app.util.UiUtils;

import listeners.ChipCheckedListener;
import toast.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityQeqcBinding;

/**
 * 企鹅工具
 */
public class PenguinQueryActivity extends BaseActivity<ActivityQeqcBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        // The status bar is made transparent and then tinted with an opaque color from its ARGB
        // hex string, with content fitting system windows. init applies these settings, so it
        // stays last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // Each view starts 120 away from its resting place and settles at 0 over a duration of
        // 1000. The title comes in from the negative side, the close button from the positive
        // side, and the panel along Y.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0f, 0.0f}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0f, 0.0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120.0f, 0.0f}, 1000);
        binding.guan.setOnClickListener(new ActivityClickListener(this, 10));
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckedListener(4, this));
        binding.button1.setOnClickListener(new ActivityRouteClickListener(this, 9));
    }

    /**
     * 关闭按钮点击处理
     */
    private void handleBackClick(View view) {
        finish();
    }

    /**
     * Chip 组点击处理
     */
    private void handleChipChecked(ChipGroup chipGroup, int checkedId) {
        // These are two separate ifs, so an id matching neither chip changes nothing. Choosing
        // chip1 gives it the highlight colors, resets chip2 to the itemBackColor and hui
        // resources, and shows linear1 while hiding linear2.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip1.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        // This mirrors the chip1 branch with the roles swapped, so exactly one of linear1 and
        // linear2 is visible after either choice.
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip2.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询按钮点击处理
     */
    private void handleQueryClick(View view) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so nothing is launched
        // until something is typed. Whitespace-only input is not rejected.
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            ToastHelper.makeText(context,
                    "输入不能为空").show();
        } else {
            // The typed text becomes the uin value, so input 12345 ends the URI with uin=12345. If
            // no installed app handles this scheme, startActivity throws
            // ActivityNotFoundException and the user is told that QQ is missing.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=").append(binding.edittext.getText()).toString())));
            } catch (ActivityNotFoundException e) {
                ToastHelper.makeText(context, "未安装QQ").show();
            }
        }
    }

    /**
     * These static wrappers take the activity explicitly and forward to its private handlers.
     */
    public static void dispatchChipChecked(PenguinQueryActivity activity, ChipGroup group, int id) {
        activity.handleChipChecked(group, id);
    }

    public static void dispatchQueryClick(PenguinQueryActivity activity, View view) {
        activity.handleQueryClick(view);
    }

    public static void dispatchBackClick(PenguinQueryActivity activity, View view) {
        activity.handleBackClick(view);
    }
}
