/*
 * Plays a remote MP3 whose file name is the text the user typed, showing a loading dialog until
 * playback starts or fails. A pair of chips switches between two panels. One MediaPlayer is
 * created with the activity, reused for every play and released in onDestroy. initActivity
 * attaches listener objects to the close button, the chip group and the play button, and the
 * static methods at the end forward to the private handlers.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import app.ui.clicks.ActivityClickListener;

import app.callbacks.ActivityRouteClickListener;

import app.util.UiUtils;

import com.gyf.immersionbar.ImmersionBar;

import app.tasks.AnimatorUtil;
import chiplisteners.ChipCheckListener;
import toast.ToastHelper;

import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityReceiptVoiceBinding;

public class ReceiptVoiceActivity extends BaseActivity<ActivityReceiptVoiceBinding> {

    /**
     * Shared by all plays; it is reset before each new source and released in onDestroy, after
     * which it must not be used.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // These settings take effect only when init() runs.
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        //入场动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(new ActivityClickListener(this, 13));

        //tab
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckListener(6, this));

        //播放按钮
        binding.button1.setOnClickListener(new ActivityRouteClickListener(this, 10));
    }

    /** 播放音频 */
    private void playReceiptVoice(View view) {
        //判断是否为空
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            //提示
            ToastHelper.warning(context, "输入不能为空").show();
        } else {
            // The typed text is inserted unchanged as the file name; for example, input 100
            // requests .../100.mp3.
            String mp3 = "https://media.example/share/zhifubaodaozhang/mp3/" + (binding.edittext.getText()) + ".mp3";

            //显示等待弹窗
            UiUtils.showLoading(context);

            // setDataSource and prepareAsync can throw, for example IOException or
            // IllegalStateException. In that case no callback fires, so the catch closes the
            // dialog itself.
            try {
                // reset() returns the player to its idle state from any state, which setDataSource
                // needs when the player was already used for an earlier play.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3);
                // Preparation runs in the background, so the dialog is closed in the prepared or
                // error callback rather than here.
                mediaPlayer.prepareAsync();

                // 设置监听器以在准备完成后开始播放
                mediaPlayer.setOnPreparedListener(mp -> {
                    //播放成功
                    //关闭等待
                    UiUtils.loadingDialog.dismiss();
                    mediaPlayer.start();
                });

                //播放完成后监听
                mediaPlayer.setOnCompletionListener(player -> {
                });

                //加载错误时关闭等待
                mediaPlayer.setOnErrorListener((player, what, extra) -> {
                    // Returning true marks the error as handled, so the player does not go on to
                    // call the completion listener.
                    UiUtils.loadingDialog.dismiss();
                    return true;
                });
            } catch (Exception e) {
                //加载错误
                //关闭等待
                UiUtils.loadingDialog.dismiss();
            }
        }
    }

    /** 关闭页面 */
    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the native player once the activity is destroyed.
        mediaPlayer.release();
    }

    /** Chip监听 */
    private void applyChipChecked(ChipGroup chipGroup, int checkedId) {
        // Same switching as on the QR screen: the chosen chip is highlighted and its panel shown.
        // Ids other than chip1 and chip2 change nothing.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip1.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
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

    // 供监听器调用的入口
    public static void onPlayClick(ReceiptVoiceActivity activity, View view) {
        activity.playReceiptVoice(view);
    }

    public static void onCloseClick(ReceiptVoiceActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void onChipChecked(ReceiptVoiceActivity activity, ChipGroup group, int checkedId) {
        activity.applyChipChecked(group, checkedId);
    }
}
