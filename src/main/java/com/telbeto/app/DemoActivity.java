/*
 * Shows a demo screen with a green status bar, an animated entry for its title, close control and
 * content panel, and a two-chip group that switches between two content sections. All setup
 * happens in initActivity through the binding from BaseActivity. The close click and chip changes
 * reach the private handlers only through the static entry points at the end.
 */
package com.telbeto.app;


import app.tasks.AnimatorUtil;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityDemoBinding;

import app.ui.clicks.ActivityClickListener;

import app.util.UiUtils;

public class DemoActivity extends BaseActivity<ActivityDemoBinding> {

    /**
     * Closing the screen only finishes the activity, and the view argument is ignored.
     */
    private void onGuanClicked(View view) {
        finish();
    }

    /**
     * Colours the checked chip green, resets the other chip to theme colours, and shows the
     * matching section while hiding the other one.
     */
    private void onChipChecked(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            // The background is the text green 0x62C372 with alpha 0x26, about 15% opacity, which
            // gives a faint tint of the text colour.
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));

            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        // This is a separate check rather than an else, so any id other than the two chips changes
        // nothing.
        if (checkedId == R.id.chip2) {

            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        // The calls above only configure the bar and init applies them, so init stays last.
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white),30, 30, 0,
                0);

        // The title and close control slide in from opposite sides and the panel rises from below,
        // each ending at offset 0.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(new ActivityClickListener(this, 0));

        binding.chipGroup.setOnCheckedChangeListener(new chiplisteners.ChipCheckListener(1, this));
    }

    // Entry points used by the listener classes
    public static void handleGuanClick(DemoActivity activity, View view) {
        activity.onGuanClicked(view);
    }

    public static void handleChipChecked(DemoActivity activity, ChipGroup group, int checkedId) {
        activity.onChipChecked(group, checkedId);
    }
}
