/*
 * Shows a page of site links in three panels, srl1 to srl3, and three chips that choose which
 * panel is visible. On start, a background thread waits one second and then fetches the navigation
 * data with the stored token. It pulls two lists of site maps out of the response's data object
 * and posts them, together with a NavigationHolder around this activity, to the UI thread through
 * DualListRunnable. A network error or a parsing error instead posts RequestFollowUpRunnable.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import tasks.DualListRunnable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityNavigitionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import http.HttpRequest;
import com.google.gson.Gson;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

public class NavigitionActivity extends BaseActivity<ActivityNavigitionBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 关于状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF333438");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, this.getResources().getColor(R.color.white),30,30,0,0);

        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(view -> finishActivity(view));

        // The chip listener receives the checked chip's id, which checkChip compares against the
        // three chip ids.
        binding.chipGroup.setOnCheckedChangeListener((chipGroup, i) -> checkChip(chipGroup,i));

        // The fetch, including its one-second sleep, runs off the main thread. For that reason the
        // callbacks must post their UI work through runOnUiThread.
        new Thread(() -> fetchNavigation()).start();

    }

    public void finishActivity(View v) {
        finish();
    }

    /**
     * Each branch gives the selected chip a dark background with white text, resets the other two
     * to itemBackColor with black text, and shows only its matching panel. An id that matches no
     * chip, such as View.NO_ID when the selection is cleared, leaves every chip and panel
     * unchanged.
     */
    private void checkChip(ChipGroup group,int i) {

        if (i == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0xFF333438));
            binding.chip1.setTextColor(ColorStateList.valueOf(Color.WHITE));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl1.setVisibility(View.VISIBLE);
            binding.srl2.setVisibility(View.GONE);
            binding.srl3.setVisibility(View.GONE);
        }

        if (i == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0xFF333438));
            binding.chip2.setTextColor(ColorStateList.valueOf(Color.WHITE));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl1.setVisibility(View.GONE);
            binding.srl2.setVisibility(View.VISIBLE);
            binding.srl3.setVisibility(View.GONE);
        }

        if (i == R.id.chip3) {
            binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0xFF333438));
            binding.chip3.setTextColor(ColorStateList.valueOf(Color.WHITE));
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

    public void fetchNavigation() {
        try {
            // The sleep blocks only this worker thread, so it delays the request without freezing
            // the screen.
            Thread.sleep(1000);
            String url = "https://admin.example:9090/info/webNavigation";

            HttpRequest request = new HttpRequest();
            request.url = url;
            request.addHeader("token", Application.sharedPreferences.getString("token", ""));

            request.build().execute(new ResponseBodyReader(1) {
                @Override
                public final void onResponse(Object response) {
                    String json = (String) response;
                    try {
                        // The top level is parsed untyped, and "data" is then converted to JSON
                        // and back into a map. This round trip turns the nested value Gson
                        // produced into a map whose entries can be read by key.
                        Map<?, ?> result = new Gson().fromJson(json, new ObjectMapTypeToken().getType());

                        Map<?, ?> data = new Gson().fromJson(new Gson().toJson(result.get("data")), new ObjectMapTypeToken().getType());


                        // The same round trip with HashMapListTypeToken reshapes each named entry
                        // of data into a list of string-keyed maps. If a key is missing, get
                        // returns null, Gson writes it as "null", and the list parsed back is also
                        // null.
                        ArrayList<Map<String, Object>> hotSites = new Gson().fromJson(new Gson().toJson(data.get("热门网站")), new HashMapListTypeToken().getType());

                        ArrayList<Map<String, Object>> funSites = new Gson().fromJson(new Gson().toJson(data.get("趣味网站")), new HashMapListTypeToken().getType());

                        // Both lists, the holder and the constant 2 go to DualListRunnable, which
                        // runs on the UI thread because this callback runs on the request's
                        // thread.
                        NavigitionActivity.this.runOnUiThread(new DualListRunnable(new NavigationHolder(NavigitionActivity.this), hotSites, funSites, 2));

                    }catch (Exception e) {
                        e.printStackTrace();
                        onError(e);
                    }

                }

                @Override
                public final void onError(Exception e) {
                    // Failures post RequestFollowUpRunnable to the UI thread with 3 and this
                    // activity.
                    NavigitionActivity.this.runOnUiThread(new androidx.constraintlayout.helper.widget.RequestFollowUpRunnable(3, NavigitionActivity.this));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Holder of the NavigitionActivity for the callbacks and runnables that read it.
    public static class NavigationHolder {
        public final NavigitionActivity this$0;

        public NavigationHolder(NavigitionActivity owner) {
            this$0 = owner;
        }
    }
}
