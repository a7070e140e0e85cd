/*
 * Shows a screen with three tabs switched by a chip group: a list parsed from an embedded JSON
 * string, a recommendation list fetched from a server, and an embedded web page. initActivity
 * styles the screen, wires the listeners, builds the web view and then starts two worker threads,
 * one parsing the embedded list and one fetching recommendations. Those threads run independently,
 * so the two results may arrive in either order, and each is handed to the main thread with
 * runOnUiThread. Listener and runnable classes reach the private handlers through the public
 * static call* methods, which take the activity as their first argument.
 */
package com.telbeto.app.activity;

import listeners.VideoItemClickListener;

import app.tasks.AnimatorUtil;
import tasks.VideoListTask;

import app.callback.ActionRunnable;

import app.feature.launch.FeatureLauncher;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import app.callbacks.ActivityClickListener3;

import chiplisteners.ChipCheckListener;

import http.HttpRequest;

import com.google.gson.Gson;

import runnables.ErrorToastRunnable;


import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.core.LayoutTransitions;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.telbeto.app.R;
import com.telbeto.app.adapter.VideoTwoAdapter;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    /**
     * A JSON array of four objects, each with a "名称" and a "介绍" key. parseVideoData turns it into
     * the first tab's list, and the "名称" value of a tapped row is what onVideoItemClick passes on.
     */
    private String data = "[\n" +
            "  {\n" +
            "    \"名称\": \"腾讯视频\",\n" +
            "    \"介绍\": \"腾讯视频全部免费看\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"爱奇艺\",\n" +
            "    \"介绍\": \"爱奇艺视频全部免费看\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"优酷视频\",\n" +
            "    \"介绍\": \"优酷视频全部免费看\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"名称\": \"哔哩哔哩\",\n" +
            "    \"介绍\": \"哔哩哔哩全部免费看\"\n" +
            "  }\n" +
            "]";

    /**
     * Built once in initActivity and attached to the binding.web container, which only the third
     * chip makes visible.
     */
    private AgentWeb mAgentWeb;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * i is the id of the newly checked chip. Each branch gives that chip the highlight colors,
     * resets the other two to itemBackColor and black, and shows exactly one of srl, srl2 and web;
     * for example, chip2 shows srl2 and hides srl and web. An id that matches none of the three
     * chips changes nothing.
     */
    private void onChipChecked(ChipGroup chipGroup, int i) {
        if (i == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0xFF9D94FD));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            // Called before the visibility changes below, because those are the changes it is
            // meant to capture.
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl.setVisibility(View.VISIBLE);
            binding.web.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.GONE);
        }
        if (i == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0xFF9D94FD));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl2.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
            binding.web.setVisibility(View.GONE);
        }
        if (i == R.id.chip3) {
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0xFF9D94FD));
            binding.chip3.setTextColor(ColorStateList.valueOf(0xFFFFFFFF));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            LayoutTransitions.beginDelayed(binding.getRoot());
            binding.web.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.GONE);
        }
    }

    /**
     * String.valueOf turns a missing "名称" key into the text "null" rather than throwing, but a
     * position outside mData throws.
     */
    private void onVideoItemClick(ArrayList mData, View view, int position) {
        FeatureLauncher.launchFeature(context, String.valueOf(((HashMap) mData.get(position)).get("名称")));
    }

    /**
     * Runs on a worker thread started by initActivity, and Gson uses VideoListTypeToken to give
     * one map per object, four in all. A parse exception is only printed, so no list is handed on.
     */
    private void parseVideoData() {
        try {
            Gson parser = new Gson();
            ArrayList<HashMap<String, Object>> mData = parser.fromJson(
                    data,
                    new VideoListTypeToken().getType()
            );

            // Views may only be touched on the main thread, so the list crosses over through
            // runOnUiThread.
            runOnUiThread(new ActionRunnable(6, this, mData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh adapter is built on every call. Its click listener gets the same list, so a clicked
     * position indexes the row that was shown. The transition begins before setAdapter so that the
     * list's appearance is animated.
     */
    private void setupVideoList(ArrayList mData) {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        VideoTwoAdapter adapter = new VideoTwoAdapter(context, mData);
        adapter.setmOnItemClickListener(new VideoItemClickListener(this, mData));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Sleeps one second before sending the request, which blocks the calling thread, so this must
     * not run on the main thread.
     */
    private void fetchRecommendations() {
        try {
            Thread.sleep(1000);
            HttpRequest request = new HttpRequest();
            request.url = "https://admin.videoapp.example:9090/info/videorecommend";
            // With no token stored, the parameter is sent as an empty string.
            request.addParam("token", Application.sharedPreferences.getString("token", ""));
            // Inside this anonymous subclass, this refers to the listener, so VideoListTask
            // receives the listener, while the error path passes VideoActivity.this.
            request.build().enqueue(new VideoActivityItemClickListener(VideoActivity.this) {
                @Override
                public final void onSuccess(Object o) {
                    String response = (String) o;
                    try {
                        Gson parser = new Gson();

                        // The reply is read in three stages: the whole body, then its "data"
                        // object, then the "在线影视" list. Each nested value is written back to JSON
                        // and read again with the target type token, so it comes out as a HashMap
                        // or as a list of HashMaps.
                        HashMap result = parser.fromJson(
                                response,
                                new ObjectMapTypeToken().getType()
                        );

                        Gson parser1 = new Gson();
                        HashMap dataMap = parser1.fromJson(
                                parser1.toJson(result.get("data")),
                                new ObjectMapTypeToken().getType()
                        );

                        // If "data" is absent, toJson(null) yields "null", dataMap is null, and
                        // the get below throws, which the catch turns into the error toast. If
                        // "在线影视" is absent, mData is null and is still passed on.
                        Gson parser2 = new Gson();
                        ArrayList<HashMap<String, Object>> mData = parser2.fromJson(
                                parser2.toJson(dataMap.get("在线影视")),
                                new HashMapListTypeToken().getType()
                        );

                        runOnUiThread(new VideoListTask(5, this, mData));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse errors go through onFailure, so they show the same toast as
                        // network failures.
                        onFailure(e);
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    runOnUiThread(new ErrorToastRunnable(4, VideoActivity.this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF9D94FD");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // 设置布局背景
        UiUtils.setRoundedBackground(
                this,
                binding.linear,
                getResources().getColor(R.color.white),
                30, 30, 0, 0
        );

        // 控件动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        // 点击事件
        binding.guan.setOnClickListener(new ActivityClickListener3(14, this));
        // 设置文本复选框监听
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckListener(4, this));
        // 设置WebView相关功能
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0xFF9D94FD)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go("http://m.douban.com/movie/");
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Replaces the download listener with an empty one, so a download link tapped in the page
        // starts nothing.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
        });
        // 加载视频列表
        new Thread(() -> parseVideoData()).start();
        // 获取视频推荐
        new Thread(() -> fetchRecommendations()).start();
    }

    // 供回调类调用的入口
    public static void callSetupVideoList(VideoActivity activity, ArrayList list) {
        // setupVideoList touches views, so this must be called on the main thread.
        activity.setupVideoList(list);
    }

    public static void callChipChecked(VideoActivity activity, ChipGroup group, int i) {
        activity.onChipChecked(group, i);
    }

    /**
     * This runs on the caller's thread, so the one-second sleep happens wherever it is called
     * from; the same holds for callParseVideoData and its parsing.
     */
    public static void callFetchRecommendations(VideoActivity activity) {
        activity.fetchRecommendations();
    }

    public static void callParseVideoData(VideoActivity activity) {
        activity.parseVideoData();
    }

    public static void callBackClick(VideoActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callVideoItemClick(VideoActivity activity, ArrayList list, View view, int i) {
        activity.onVideoItemClick(list, view, i);
    }

    // Holder of the VideoActivity for the callbacks and runnables that read it.
    public static class VideoActivityItemClickListener extends ResponseBodyReader {
        /**
         * Set once in the constructor, so any holder of the listener can reach the activity
         * through it.
         */
        public final VideoActivity outer;

        public VideoActivityItemClickListener(VideoActivity owner) {
            super(1);
            outer = owner;
        }
    }
}
