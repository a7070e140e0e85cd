/*
 * Shows a screen whose button puts a fixed one-character text on the clipboard and confirms with a
 * toast. initActivity styles the status bar, slides the header and panel into place and wires the
 * listeners. Two chips switch between the linear1 and linear2 panels, and the checked chip is
 * restyled to match.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.util.UiUtils;
import toast.ToastHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBlankNetNameBinding;

public class BlankNetNameActivity extends BaseActivity<ActivityBlankNetNameBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        // init() comes last so that the transparency, colour, system-window fitting and dark-mode
        // settings made on the builder above are applied together.
        immersionBar.init();

        // UI设置
        UiUtils.setRoundedBackground(BlankNetNameActivity.this, binding.linear,
                getResources().getColor(R.color.white),
                30, 30, 0, 0);
        // Each view starts 120 away from its laid-out position (title from the left, guan from the
        // right, the panel from below) and returns to 0. All three use the same duration, so they
        // finish together.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        // 点击事件监听
        binding.guan.setOnClickListener(view -> finishActivity(view));
        // Only chip1 and chip2 are handled; any other checkedId, such as when no chip is checked,
        // leaves colours and panels unchanged.
        binding.chipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            updateChipSelection(chipGroup,checkedId);
        });
        binding.button1.setOnClickListener(view -> copyToClipboard(view));
    }

    public void finishActivity(View view) {
        finish();
    }

    private void updateChipSelection(ChipGroup chipGroup, int checkedId) {
        if (checkedId == R.id.chip1) {
            // The checked chip gets the status-bar green at low alpha as its background and the
            // full-alpha green as its text. The other chip falls back to the theme item colours.
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2
                    .setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1
                    .setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    public void copyToClipboard(View view) {
        // This replaces whatever the primary clip was. The toast is shown without checking the
        // result.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clipboard", "　");
        clipboard.setPrimaryClip(clip);
        ToastHelper.makeText(context, "复制成功").show();
    }

}
