/*
 * Two-panel screen where a chip group switches between linear1 and linear2. A send button puts the
 * text typed into the edit field into a fixed template and shows it in a text view. Clicks and
 * chip changes go through listener objects to static dispatch methods, which call the private
 * handlers. initActivity styles the status bar and rounded panel and slides the header and panel
 * into place.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySpaceRewardsBinding;

import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityRouteClickListener;
import app.util.UiUtils;

import app.tasks.AnimatorUtil;

import toast.ToastHelper;
import listeners.ChipCheckedListener;

public class SpaceRewardsActivity extends BaseActivity<ActivitySpaceRewardsBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120F,0F} , 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120F,0F} , 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120F,0F} , 1000);
        // The close button and the send button each get their own listener object, and chip
        // changes go to a third.
        binding.guan.setOnClickListener(new ActivityRouteClickListener(this, 12));
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckedListener(6, this));
        binding.button1.setOnClickListener(new ActivityClickListener3(12, this));

    }

    /**
     * The selected chip gets 0x2662c372, the status-bar green at alpha 0x26, with solid green
     * text. The other chip goes back to itemBackColor with hui text. Ids other than chip1 and
     * chip2 change nothing.
     */
    private void onChipChecked(ChipGroup group, int id) {
        if (id == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xff62c372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (id == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xff62c372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    private void onSendClicked(View v) {
        // isEmpty checks only for zero length, so input made only of spaces passes and is used.
        if(TextUtils.isEmpty(binding.edittext.getText())){
            ToastHelper.makeText(context,"输入不能为空").show();
            return;
        }
        // The transition starts before the text changes, so the resulting change in layout size is
        // animated.
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
        // The input goes into the template unescaped. For input abc the text view shows
        // [em]e10033[/em]{uin:1,nick:abc,who:1}, and a comma or brace in the input lands in the
        // template as typed.
        binding.textview.setText("[em]e10033[/em]{uin:1,nick:"+ binding.edittext.getText() +",who:1}");

    }

    private void onBackClicked(View v) {
        finish();
    }

    // Entry points called by the listener classes.
    public static void dispatchChipChecked(SpaceRewardsActivity activity, ChipGroup group, int id) {
        activity.onChipChecked(group, id);
    }

    public static void dispatchSendClicked(SpaceRewardsActivity activity, View view) {
        activity.onSendClicked(view);
    }

    public static void dispatchBackClicked(SpaceRewardsActivity activity, View view) {
        activity.onBackClicked(view);
    }
}
