/*
 * Runs the same random video player as BelleDanceActivity, but fed from the asset sp.dat, read
 * through BelleDanceActivity.readAssets. Its shuffle, chip and close handlers are private. They
 * are wired through separate listener classes built with this activity and an integer code. The
 * static onShuffleClick, onChipCheckedChanged and onCloseClick methods let code outside the class
 * run those private handlers on a given activity. The strings, random, max, min and selectedIndex
 * fields are set in initActivity and reused by each shuffle.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBlackSilkBoxBinding;

import app.callbacks.MenuActivityClickListener;
import app.ui.clicks.ActivityClickListener;
import listeners.ChipCheckedListener;
import app.util.UiUtils;

import java.util.Random;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class BlackSilkBoxActivity extends BaseActivity<ActivityBlackSilkBoxBinding> {


    private String[] strings;
    private Random random;
    private int max;
    private int min;
    private int selectedIndex;
    private xyz.doikki.videocontroller.StandardVideoController controller;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        // A trailing newline adds no empty URL, since split drops trailing empty strings.
        strings = BelleDanceActivity.readAssets(context, "sp.dat").split("\n");
        random = new Random();
        min = 0; // 最小值
        max = strings.length; // 最大值
        selectedIndex = random.nextInt(max); // 生成0到max-1之间的随机数
        // Example: 3 lines give nextInt(3) in 0..2 and a modulus of 4, leaving the index unchanged
        // and inside strings.
        selectedIndex = selectedIndex % (max - min + 1) + min; // 限制生成的随机数在最小值和最大值范围内
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.VodControlView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        binding.videoview.setVideoController(controller);
        binding.videoview.setUrl(strings[selectedIndex]);
        binding.videoview.start();

        // Each listener gets this activity plus an integer code; the static methods at the end of
        // the class expose the private handlers to code outside this class.
        binding.button1.setOnClickListener(new ActivityClickListener(this,2));
        binding.guan.setOnClickListener(new MenuActivityClickListener(1,this));
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckedListener(2, this));
    }

    private void shuffleVideo(View view) {
        selectedIndex = random.nextInt(max); // 生成0到max-1之间的随机数
        selectedIndex = selectedIndex % (max - min + 1) + min; // 限制生成的随机数在最小值和最大值范围内
        // Released first so the new URL starts a fresh playback rather than continuing the old
        // one.
        binding.videoview.release();
        binding.videoview.setUrl(strings[selectedIndex]);
        binding.videoview.start();
    }
    /**
     * Only the chip1 and chip2 ids restyle the chips and swap linear1 with linear2; any other
     * checkedId leaves the layout as it is.
     */
    private void updateChipSelection(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            // Selected chip: status-bar green at alpha 0x26 as fill with opaque green text; the
            // other chip returns to theme colors.
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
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

    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back exits full screen first; finishing needs a press while windowed.
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            binding.videoview.stopFullScreen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player once the activity is destroyed.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resume in onResume, so playback stops while the activity is in the
        // background.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Static bridge to the private shuffleVideo; T must have run initActivity, since shuffleVideo
     * reads random, max and strings set there.
     */
    public static void onShuffleClick(BlackSilkBoxActivity T, View view) {
        T.shuffleVideo(view);
    }

    /**
     * Forwards a ChipGroup check change for T to the private updateChipSelection.
     */
    public static void onChipCheckedChanged(BlackSilkBoxActivity T, ChipGroup group, int checkedId) {
       T.updateChipSelection(group,checkedId);
    }

    /**
     * @ Description: 关闭窗口页面
     */
    public static void onCloseClick(BlackSilkBoxActivity T,View view) {
        // Finishes the given activity through its private closeActivity.
        T.closeActivity(view);
    }
}
