/*
 * Screen that loads three lists of novel and comic entries from a remote endpoint and shows each
 * list in its own panel, chosen with a three-chip group. initActivity sets up the status bar, the
 * rounded panel and the slide-in animations, then starts a background thread for loadNovelData.
 * That thread waits one second and sends the request with the stored token. On success it parses
 * the JSON and posts a NovelDataRunnable with the three lists to the UI thread; on failure it
 * posts a ListRequestRunnable instead. Parse errors are only printed, and the panels are left as
 * they were.
 */
package com.telbeto.app.activity;

import http.HttpRequest;
import app.tasks.AnimatorUtil;
import runnables.NovelDataRunnable;
import app.tasks.AnimatorUtil;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityXsdmBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NovelComicActivity extends BaseActivity<ActivityXsdmBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFF666B");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // 设置背景
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        // 动画效果
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0}, 1000);

        // 设置点击监听器
        binding.guan.setOnClickListener(this::onCloseClick);
        binding.chipGroup.setOnCheckedChangeListener(this::onChipChanged);
        // 后台加载数据
        new Thread(this::loadNovelData).start();
    }

    /**
     * Runs on the thread started in initActivity, not on the UI thread, so the one-second sleep
     * does not block drawing. An interrupt during the sleep lands in the outer catch, and no
     * request is sent.
     */
    private void loadNovelData() {
        try {
            Thread.sleep(1000);
            HttpRequest httpUtil = new HttpRequest();
            httpUtil.url = "https://api.example:9090/info/novelcomic";
            // With no saved token, the parameter is sent as an empty string rather than left out.
            httpUtil.addParam("token", Application.sharedPreferences.getString("token", ""));

            // Both handlers pass their UI work to runOnUiThread instead of touching views
            // directly.
            httpUtil.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public void onSuccess(Object object) {
                    String data = (String) object;
                    try {
                        // Parsing goes in steps: the body becomes a map, its 'data' value is
                        // serialized back to JSON and read again as a map, and each section value
                        // is round-tripped the same way into a list of maps. A missing section key
                        // gives toJson 'null', which Gson reads back as a null list. A missing
                        // 'data' makes sections null, so the next get throws and ends in the catch
                        // below.
                        HashMap response = new com.google.gson.Gson().fromJson(data, new ObjectMapTypeToken().getType());
                        HashMap sections = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(response.get("data")), new ObjectMapTypeToken().getType());

                        ArrayList otakuNovels = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(sections.get("宅男腐女")), new HashMapListTypeToken().getType());

                        ArrayList novels = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(sections.get("正规小说")), new HashMapListTypeToken().getType());

                        ArrayList comics = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(sections.get("漫画专区")), new HashMapListTypeToken().getType());

                        // The three lists are passed in the order of the section keys above,
                        // together with a holder of this activity and 1.
                        NovelComicActivity.this.runOnUiThread(new NovelDataRunnable(new NovelComicItemClickListener(NovelComicActivity.this), otakuNovels, novels, comics, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // When the request fails, the UI thread runs a ListRequestRunnable built with
                    // 6 and this activity.
                    NovelComicActivity.this.runOnUiThread(new androidx.core.widget.ListRequestRunnable(6, NovelComicActivity.this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Three-panel toggle over srl1 to srl3. The chosen chip becomes opaque 0xFFFF666B with white
     * text, the other two get itemBackColor with black text, and only the matching panel stays
     * visible; an unknown id changes nothing.
     */
    private void onChipChanged(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0XFFFF666B));
            binding.chip1.setTextColor(ColorStateList.valueOf(0XFFFFFFFF));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.srl1.setVisibility(View.VISIBLE);
            binding.srl2.setVisibility(View.GONE);
            binding.srl3.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0XFFFF666B));
            binding.chip2.setTextColor(ColorStateList.valueOf(0XFFFFFFFF));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.srl1.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.VISIBLE);
            binding.srl3.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip3) {
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0XFFFF666B));
            binding.chip3.setTextColor(ColorStateList.valueOf(0XFFFFFFFF));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.srl1.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.GONE);
            binding.srl3.setVisibility(View.VISIBLE);
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    // Holder of the NovelComicActivity for the callbacks and runnables that read it.
    public static class NovelComicItemClickListener {
        /**
         * The constructor sets both fields to the same owner, so either one can be read.
         */
        public final NovelComicActivity this$0;
        public final NovelComicActivity outer;

        public NovelComicItemClickListener(NovelComicActivity owner) {
            this$0 = outer = owner;
        }
    }
}
