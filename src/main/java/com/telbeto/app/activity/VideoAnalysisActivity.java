/*
 * Takes text the user pastes, pulls out the first link, and sends it URL-encoded to a parsing
 * service; the returned video address is then kept for playback and saving. onParseClick checks
 * the input and starts the work off the main thread. The HTTP callback dismisses the loading
 * dialog, stores the "video" value in video_url, and hands the full info map to the main thread. A
 * chip group switches between two panels, and the lifecycle methods forward pause, resume and
 * release to the video view.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import callback.VideoInfoRunnable;

import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityRunnable;
import app.callbacks.MixedClickListener;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import chiplisteners.ChipCheckListener;

import http.HttpRequest;

import com.google.gson.Gson;

import toast.ToastHelper;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.GestureView;


import com.gyf.immersionbar.ImmersionBar;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySpjxBinding;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class VideoAnalysisActivity extends BaseActivity<ActivitySpjxBinding> {
    private StandardVideoController controller;
    /**
     * Stays null until a parse succeeds. It is written on the HTTP callback and read by
     * onSaveClick. A reply without a "video" field stores the text "null".
     */
    private String video_url;

    /**
     * While the video is full screen, back only leaves full screen, and a second press closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.videoview.isFullScreen()) {
            binding.videoview.stopFullScreen();
            return;
        }
        finish();
    }

    /**
     * Follows the same pattern as VideoActivity with two chips: the checked chip gets the
     * highlight colors, the other gets itemBackColor and hui, and then linear1 or linear2 is
     * shown.
     */
    private void onChipChecked(ChipGroup chipGroup, int i) {
        if (i == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (i == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty field only shows a toast. Otherwise the loading dialog appears before the worker
     * thread starts, and the HTTP callback is what dismisses it.
     */
    private void onParseClick(View view) {
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            ToastHelper.makeText(context, "请输入短视频链接").show();
        } else {
            UiUtils.showLoading(context);
            new Thread(new ActivityRunnable(4, this)).start();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The host part must be a dotted name ending in two to six letters or an IPv4 address. The
     * path runs until a space, a non-ASCII character, or marks such as a comma or parenthesis, so
     * text copied around a share link is dropped. With no match, the url parameter is empty but
     * the request is still sent.
     */
    private void searchVideoUrl() {
        try {
            HttpRequest request = new HttpRequest();
            String text = String.valueOf(binding.edittext.getText());
            // 从输入内容中提取第一个链接
            Matcher matcher = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9&%_./-~-]*)?",
                    Pattern.CASE_INSENSITIVE).matcher(text);
            // Encoding keeps the link's own ? and & from being read as parameters of this request.
            request.url = "https://api.spapi.cn/get?appkey=YOUR_APP_KEY&url=" + (matcher.find() ? URLEncoder.encode(matcher.group(), "UTF-8") : "");
            request.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public final void onSuccess(Object o) {
                    String response = (String) o;
                    // Dismissed before parsing, so the dialog closes on both the success path and
                    // the parse-error path.
                    UiUtils.loadingDialog.dismiss();
                    try {
                        Gson parser = new Gson();
                        HashMap data = parser.fromJson(response, new ObjectMapTypeToken().getType());

                        Gson parser1 = new Gson();
                        // data.get returns a generic object, so it is written back to JSON and
                        // read again as a map.
                        HashMap videoInfo = parser1.fromJson(
                                parser1.toJson(data.get("data")),
                                new ObjectMapTypeToken().getType()
                        );
                        video_url = String.valueOf(videoInfo.get("video"));
                        runOnUiThread(new VideoInfoRunnable(9, VideoAnalysisActivity.this, videoInfo));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.makeText(context, "解析失败").show();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // A network failure only closes the dialog and shows no message.
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSaveClick(View view) {
        try {
            // The file name comes from the current time, so a save at 14:05:09 is named
            // Video-14-05-09.mp4, and two saves within the same second get the same name.
            UiUtils.showSaveDialog(context, video_url, "Video-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(
                this,
                binding.linear,
                getResources().getColor(R.color.white),
                30, 30, 0, 0
        );
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        binding.guan.setOnClickListener(new ActivityClickListener3(15, this));
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckListener(5, this));
        // The player factory is set on the view before the controller, with its five components,
        // is attached.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);
        binding.button1.setOnClickListener(new ActivityClickListener2(12, this));
        binding.button2.setOnClickListener(new MixedClickListener(18, this));
    }

    // 供回调类调用的入口
    public static void callSearchVideoUrl(VideoAnalysisActivity activity) {
        activity.searchVideoUrl();
    }

    public static void callParseClick(VideoAnalysisActivity activity, View view) {
        activity.onParseClick(view);
    }

    public static void callChipChecked(VideoAnalysisActivity activity, ChipGroup group, int i) {
        activity.onChipChecked(group, i);
    }

    public static void callBackClick(VideoAnalysisActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callSaveClick(VideoAnalysisActivity activity, View view) {
        activity.onSaveClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    /**
     * The video view follows the activity's lifecycle: paused when the activity leaves the
     * foreground, resumed when it returns, and released on destroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
