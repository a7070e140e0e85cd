/*
 * Plays a randomly chosen video from a list of URLs read one per line from the fj.dat asset.
 * Playback runs in a video view wired to a standard controller with completion, error, title,
 * on-demand and gesture components. The shuffle button picks another index and restarts playback
 * on the same view. Back leaves full screen before it closes the screen, and a chip group switches
 * which of two panels is shown. The lifecycle methods pause, resume and release the player along
 * with the screen.
 */
package com.telbeto.app.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import app.tasks.AnimatorUtil;
import app.util.UiUtils;

import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityAbdominalBoxBinding;
import com.gyf.immersionbar.ImmersionBar;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.GestureView;

import java.util.Random;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class AbdominalBoxActivity extends BaseActivity<ActivityAbdominalBoxBinding> {
    private Random random;
    /**
     * One video URL per element, filled once in initActivity and indexed by selectedIndex.
     */
    private String[] strings;
    /**
     * Bounds of the random pick: min is 0 and max is strings.length, so max itself is never
     * chosen.
     */
    private int max;
    private int min;
    private int selectedIndex;
    private StandardVideoController controller;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0f}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0f}, 1000);
        // Splitting on newline gives one URL per line; String.split drops trailing empty strings,
        // so a final newline adds no empty entry, but a carriage return before each newline stays
        // in the URL.
        strings = BelleDanceActivity.readAssets(context, "fj.dat").split("\n");
        random = new Random();
        min = 0;
        max = strings.length;
        // nextInt(max) yields 0 to max-1, and the modulus by max-min+1 never changes that value,
        // so with 5 URLs the index is 0 to 4; an asset holding only newlines gives max 0, and
        // nextInt(0) throws IllegalArgumentException.
        selectedIndex = random.nextInt(max) % (max - min + 1) + min;
        // The player factory is set before start so the ExoPlayer-backed player is the one
        // created.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);
        binding.videoview.setUrl(strings[selectedIndex]);
        binding.videoview.start();
        binding.button1.setOnClickListener(view -> {
            // Same formula as the first pick, so it can land on the URL already playing.
            selectedIndex = random.nextInt(max) % (max - min + 1) + min;
            // The current player is torn down before the new URL is set and started on the same
            // view.
            binding.videoview.release();
            binding.videoview.setUrl(strings[selectedIndex]);
            binding.videoview.start();
        });
        binding.guan.setOnClickListener(view -> finish());
        // i is the checked chip's id; any other id, as when the selection is cleared, changes
        // neither chip nor panel.
        binding.chipGroup.setOnCheckedChangeListener((chipGroup, i) -> {
            if (i == R.id.chip1) {
                // The checked chip gets a low-alpha background in the same green as its text, and
                // the other chip returns to the itemBackColor and hui resource colors.
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
                binding.chip1.setTextColor(ColorStateList.valueOf(0xff62c372));
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
                // The delayed transition starts before the visibility changes so the swap of
                // linear1 and linear2 is animated.
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }
            if (i == R.id.chip2) {
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
                binding.chip2.setTextColor(ColorStateList.valueOf(0xff62c372));
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen; otherwise it finishes without calling
        // super.
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            binding.videoview.stopFullScreen();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy so playback stops and its resources are freed
        // with the screen.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the video stops while the screen is hidden and continues when it
        // returns.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
