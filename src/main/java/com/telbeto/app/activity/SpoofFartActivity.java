/*
 * Plays one of four bundled raw sound clips chosen by button, and swaps between two panels with a
 * chip group. Every play handler shares one MediaPlayer: it resets the player, sets a raw resource
 * as its source, prepares it asynchronously and starts it from the prepared callback. A new tap
 * therefore replaces the clip already loaded. Clip one uses separate listener classes for its
 * callbacks where the others use lambdas. The player is released in onDestroy.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.tasks.AnimatorUtil;
import app.util.UiUtils;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ObjectClickListenerC;
import app.callbacks.MediaPreparedListener;
import app.callbacks.SpoofFartCompletionListener;
import chiplisteners.ChipCheckListener;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySpoofFartBinding;

import java.io.IOException;

public class SpoofFartActivity extends BaseActivity<ActivitySpoofFartBinding> {

    /**
     * Created with the activity and shared by every play handler. After onDestroy releases it, it
     * must not be used again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        //圆角背景
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);

        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        // Fully qualified because a different class with the simple name ActivityClickListener is
        // imported from app.callbacks.
        binding.guan.setOnClickListener(new app.ui.clicks.ActivityClickListener(this, 16));
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckListener(7, this));
        binding.button1.setOnClickListener(new ActivityRouteClickListener(this, 14));
        binding.button2.setOnClickListener(new ActivityClickListener(this, 18));
        binding.button3.setOnClickListener(new ActivityClickListener3(13, this));
        binding.button4.setOnClickListener(new ObjectClickListenerC(17, this));
    }

    /**
     * reset() returns the player to the idle state whatever it was doing, which setDataSource
     * requires; without it, a second tap while a clip plays would throw IllegalStateException.
     */
    public static void onPlayFart4Click(SpoofFartActivity spoofFartActivity, View view) {
        try {
            spoofFartActivity.mediaPlayer.reset();
            // A raw resource is stored inside the APK, so it is opened as a descriptor with a
            // start offset and length instead of as a standalone file.
            AssetFileDescriptor resourceFd =
                    spoofFartActivity.getResources().openRawResourceFd(R.raw.lotafarts);
            spoofFartActivity.mediaPlayer.setDataSource(resourceFd.getFileDescriptor(),
                    resourceFd.getStartOffset(), resourceFd.getLength());
            // MediaPlayer keeps its own reference to the source, so the descriptor can be closed
            // once setDataSource returns.
            resourceFd.close();
            // Preparation finishes later on the player's event thread. The listeners set right
            // after this call are in place before that callback is delivered, because this handler
            // runs on the main thread, which delivers it.
            spoofFartActivity.mediaPlayer.prepareAsync();
            spoofFartActivity.mediaPlayer.setOnPreparedListener(player ->
                    spoofFartActivity.mediaPlayer.start());
            spoofFartActivity.mediaPlayer.setOnCompletionListener(player -> {
            });
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }


    public static void onPlayFart1Click(SpoofFartActivity spoofFartActivity, View view) {
        try {
            spoofFartActivity.mediaPlayer.reset();
            AssetFileDescriptor resourceFd =
                    spoofFartActivity.getResources().openRawResourceFd(R.raw.fart1);
            spoofFartActivity.mediaPlayer.setDataSource(resourceFd.getFileDescriptor(),
                    resourceFd.getStartOffset(), resourceFd.getLength());
            resourceFd.close();
            spoofFartActivity.mediaPlayer.prepareAsync();
            // Same sequence as the other clips, but the prepared and completion callbacks come
            // from listener objects instead of lambdas.
            spoofFartActivity.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(0,
                    spoofFartActivity));
            spoofFartActivity.mediaPlayer.setOnCompletionListener(new
                    SpoofFartCompletionListener(0));
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts playback once preparation completes; calling start() before then would throw
     * IllegalStateException.
     */
    public static void onFart1Prepared(SpoofFartActivity spoofFartActivity, MediaPlayer mp) {
        spoofFartActivity.mediaPlayer.start();
    }

    /**
     * Intentionally empty: after a clip ends, the player stays in its completed state until the
     * next tap resets it.
     */
    public static void onFart1Completed(MediaPlayer mp) {
    }


    /**
     * Selecting chip1 shows linear1 and selecting chip2 shows linear2. Any other id, such as -1
     * when nothing is checked, leaves the chips and panels as they are.
     */
    public static void onChipChecked(SpoofFartActivity spoofFartActivity, ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            // The selected chip gets the 0xFF62C372 green at alpha 0x26 as background and fully
            // opaque as text. The other chip returns to the itemBackColor and hui resources.
            spoofFartActivity.binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            spoofFartActivity.binding.chip1.setTextColor(ColorStateList.valueOf(0xff62c372));
            spoofFartActivity.binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(spoofFartActivity.getResources().getColor(R.color.itemBackColor)));
            spoofFartActivity.binding.chip2.setTextColor(ColorStateList.valueOf(spoofFartActivity.getResources().getColor(R.color.hui)));
            // Called before the visibility changes, so they are made after it.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(spoofFartActivity.binding.getRoot());
            spoofFartActivity.binding.linear1.setVisibility(View.VISIBLE);
            spoofFartActivity.binding.linear2.setVisibility(View.GONE);
        }

        if (checkedId == R.id.chip2) {
            spoofFartActivity.binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            spoofFartActivity.binding.chip2.setTextColor(ColorStateList.valueOf(0xff62c372));
            spoofFartActivity.binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(spoofFartActivity.getResources().getColor(R.color.itemBackColor)));
            spoofFartActivity.binding.chip1.setTextColor(ColorStateList.valueOf(spoofFartActivity.getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(spoofFartActivity.binding.getRoot());
            spoofFartActivity.binding.linear1.setVisibility(View.GONE);
            spoofFartActivity.binding.linear2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same reset, set-source, prepare and start sequence as the other clips, using the fart3
     * resource.
     */
    public static void onPlayFart3Click(SpoofFartActivity spoofFartActivity, View view) {
        try {
            spoofFartActivity.mediaPlayer.reset();
            AssetFileDescriptor resourceFd =
                    spoofFartActivity.getResources().openRawResourceFd(R.raw.fart3);
            spoofFartActivity.mediaPlayer.setDataSource(resourceFd.getFileDescriptor(),
                    resourceFd.getStartOffset(), resourceFd.getLength());
            resourceFd.close();
            spoofFartActivity.mediaPlayer.prepareAsync();
            spoofFartActivity.mediaPlayer.setOnPreparedListener(player ->
                    spoofFartActivity.mediaPlayer.start());
            spoofFartActivity.mediaPlayer.setOnCompletionListener(player -> {
            });
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public static void onBackClick(SpoofFartActivity spoofFartActivity, View view) {
        spoofFartActivity.finish();
    }

    /**
     * Same sequence again, using the fart2 resource.
     */
    public static void onPlayFart2Click(SpoofFartActivity spoofFartActivity, View view) {
        try {
            spoofFartActivity.mediaPlayer.reset();
            AssetFileDescriptor resourceFd =
                    spoofFartActivity.getResources().openRawResourceFd(R.raw.fart2);
            spoofFartActivity.mediaPlayer.setDataSource(resourceFd.getFileDescriptor(),
                    resourceFd.getStartOffset(), resourceFd.getLength());
            resourceFd.close();
            spoofFartActivity.mediaPlayer.prepareAsync();
            spoofFartActivity.mediaPlayer.setOnPreparedListener(player ->
                    spoofFartActivity.mediaPlayer.start());
            spoofFartActivity.mediaPlayer.setOnCompletionListener(player -> {
            });
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. It runs after super.onDestroy, and no handler can
        // use the player afterwards.
        mediaPlayer.release();
    }
}
