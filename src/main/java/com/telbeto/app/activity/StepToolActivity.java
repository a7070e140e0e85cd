/*
 * Sets up a screen with a green-tinted status bar, a one-second slide-in of its title, guan and
 * root layout, and a two-chip switch between two panels. All setup runs once in initActivity on
 * the inherited binding. After each chip check, the chip listener styles the checked chip green
 * and the other grey, and shows the matching panel while hiding the other.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;

import app.tasks.AnimatorUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityYdzsBinding;

public class StepToolActivity extends BaseActivity<ActivityYdzsBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar gets the same opaque green that the checked chip's text uses below.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // Title and guan start 120 units to opposite sides and settle at offset 0 over 1000 ms,
        // alongside the root's upward slide from 120.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0F, 0.0F}, 1000L);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0F, 0.0F}, 1000L);

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.root, "translationY", 120f, 0f);
        animator.setDuration(1000);
        animator.start();


        // guan does nothing but close this screen.
        binding.guan.setOnClickListener(v -> finish());

        // Both branches set all four chip colours, so neither chip keeps the selected style from
        // an earlier check.
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.chip1) {
                // The alpha byte 0x26 is 38/255, about 15% opacity of the green used for the text,
                // so the checked chip gets a pale fill of its own text colour.
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
                binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

                LayoutTransitions.beginDelayed(binding.getRoot());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }
            // These are two separate checks rather than if/else. An id that matches neither chip,
            // such as when no chip is checked, changes no colour or panel.
            if (checkedId == R.id.chip2) {
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
                binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

                LayoutTransitions.beginDelayed(binding.getRoot());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });
    }
}
