/*
 * Plays a random short video from URLs stored one per line in the asset ks.dat, with a button that
 * draws another random entry and restarts playback. initActivity loads the list and picks the
 * first index. It wires an ExoPlayer-backed video view to a StandardVideoController and its
 * overlay components, and registers the shuffle, close and chip listeners. The strings, random,
 * min, max and selectedIndex fields are set up once and reused by every shuffle. Lifecycle
 * callbacks pause, resume and release the player, and Back leaves full screen before closing.
 * readAssets is static and is also used by BlackSilkBoxActivity.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBelleDanceBinding;

import app.util.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class BelleDanceActivity extends BaseActivity<ActivityBelleDanceBinding> {



    /**
     * Video URLs, one per line of the asset; max is taken from its length.
     */
    private String[] strings;
    private Random random;
    private int max;
    private int min;
    /**
     * Index into strings of the video currently playing.
     */
    private int selectedIndex;
    private xyz.doikki.videocontroller.StandardVideoController controller;


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar uses the same green the chips use for their selected state.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);
        AnimatorUtil.animate(binding.title,"translationX",new float[]{-120, 0},1000);
        AnimatorUtil.animate(binding.guan,"translationX",new float[]{120, 0},1000);
        AnimatorUtil.animate(binding.linear,"translationY",new float[]{120, 0},1000);
        // split drops trailing empty strings, so a final newline adds no blank URL; an empty file
        // still yields one element, the empty string.
        strings = readAssets(context,"ks.dat").split("\n");
        random = new Random();
        min = 0; // 最小值
        max = strings.length; // 最大值
        selectedIndex = random.nextInt(max); // 生成0到max-1之间的随机数
        // With max = 5, nextInt gives 0..4 and the modulus is 6, so the value is unchanged and the
        // index always stays below strings.length.
        selectedIndex = selectedIndex % (max - min + 1) + min; // 限制生成的随机数在最小值和最大值范围内
        // The playback engine is chosen before any URL is set on the view.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Each added component supplies its own overlay: completion, error, title, playback
        // controls and gestures.
        controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.VodControlView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        binding.videoview.setVideoController(controller);
        binding.videoview.setUrl(strings[selectedIndex]);
        binding.videoview.start();

        binding.button1.setOnClickListener(v -> shuffleVideo(v));
        binding.guan.setOnClickListener(v -> closeActivity(v));
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> updateChipSelection(group, checkedId));

    }

    public void shuffleVideo(View view) {
        selectedIndex = random.nextInt(max); // 生成0到max-1之间的随机数
                selectedIndex = selectedIndex % (max - min + 1) + min; // 限制生成的随机数在最小值和最大值范围内
                        // The current player is released before the new URL is set, so start
                        // begins a fresh playback instead of resuming the old stream.
                        binding.videoview.release();
        binding.videoview.setUrl(strings[selectedIndex]);
        binding.videoview.start();
    }

    public void closeActivity(View view) {
        finish();
    }

    /**
     * Reads an asset fully in 1024-byte chunks and decodes it with the platform default charset
     * through ByteArrayOutputStream.toString. Returns null, after printing the stack trace, when
     * the asset cannot be opened or read.
     */
    public static String readAssets(Context context, String fileName) {
        String Result = null;
        ByteArrayOutputStream bos = null;
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            if (is != null) {
                byte[] buffer = new byte[1024];
                bos = new ByteArrayOutputStream();
                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                // Closing before toString is allowed because ByteArrayOutputStream keeps its bytes
                // after close; the finally block closes the input again.
                is.close();
                bos.close();
                Result = bos.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Result;
    }
    /**
     * Styles whichever chip is checked as selected and swaps which of linear1 and linear2 is
     * visible; any other checkedId, such as View.NO_ID when nothing is checked, changes nothing.
     */
    private void updateChipSelection(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            // 0x2662C372 is the status-bar green at alpha 0x26, about 15% opacity, paired with
            // opaque green text; the other chip goes back to theme colors.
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


    @Override
    public void onBackPressed() {
        // Back first leaves full screen; only a press while windowed finishes the activity.
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            binding.videoview.stopFullScreen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player once the screen is destroyed.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resume in onResume, so playback stops while the activity is not in the
        // foreground.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
