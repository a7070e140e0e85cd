/*
 * Screen that styles itself, animates its header and panel into place, and then loads a hero list
 * in the background. A toggle group records the chosen platform key in the platform field. Two
 * chips switch between linear1 and linear2 and restyle themselves. loadHeroes runs on its own
 * thread and waits one second before requesting. It hands the parsed list or the failure to
 * runnables posted on the UI thread.
 */
package com.telbeto.app.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.tasks.AnimatorUtil;
import app.tasks.AnimatorUtil;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityZlcxBinding;
import http.HttpRequest;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import runnables.HeroListRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ZhanLiQueryActivity extends BaseActivity<ActivityZlcxBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // 设置状态栏颜色
        ImmersionBar compat = ImmersionBar.with(this);
        compat.transparentStatusBar();
        compat.statusBarColor("#FF62C372");
        compat.fitsSystemWindows(true);
        compat.autoDarkModeEnable(true);
        compat.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        // The title slides in from the left and guan from the right while the panel rises, all
        // over one second.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0F, 0.0F}, 1000L);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0F, 0.0F}, 1000L);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120.0F, 0.0F}, 1000L);

        binding.guan.setOnClickListener(v -> closePage(v));

        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> updateChipStyles(group, checkedId));

        // Up to 9999 item views that scroll off screen stay in the view cache instead of being
        // rebound.
        binding.rv.setItemViewCacheSize(9999);

        binding.toggle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // Each call maps a button id to a platform key; unchecking a button arrives with
                // isChecked false and leaves platform unchanged.
                if (checkedId == R.id.b1 && isChecked)
                    platform = "qq";
                if (checkedId == R.id.b2 && isChecked)
                    platform = "wx";
                if (checkedId == R.id.b3 && isChecked)
                    platform = "ios_qq";
                if (checkedId == R.id.b4 && isChecked)
                    platform = "ios_wx";
            }
        });

        // Loading runs on a separate thread because loadHeroes sleeps for a second, which would
        // otherwise block the UI thread.
        new Thread(() -> loadHeroes()).start();


    }

    /**
     * Holds qq until another toggle button is checked, and it is written only by the toggle
     * listener on the UI thread.
     */
    public String platform = "qq";

    public void loadHeroes() {
        try {
            // An interrupt during this wait is caught by the outer catch, so no request is made.
            Thread.sleep(1000);
            // Only request the hero list when no VPN is active
            if (!UiUtils.isVpnActive()) {
                HttpRequest requestManager = new HttpRequest();
                requestManager.url = "https://pvp.qq.com/web201605/js/herolist.json";
                requestManager.build().enqueue(new ResponseBodyReader(1) {

                    @Override
                    public void onSuccess(Object result) {
                        String s = (String) result;

                        try {
                            // Gson decodes the JSON array into a list of string-keyed maps;
                            // malformed JSON is only logged and nothing is posted.
                            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(s, new HashMapListTypeToken().getType());
                            // The list reaches the UI thread together with a holder of this
                            // activity.
                            runOnUiThread(new HeroListRunnable(4, new ZhanLiQueryHolder(ZhanLiQueryActivity.this), list));

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onFailure(Exception e) {
                        // Failures also go to the UI thread, as a runnable given this activity.
                        runOnUiThread(new androidx.constraintlayout.helper.widget.RequestFollowUpRunnable(7, ZhanLiQueryActivity.this));

                    }


                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closePage(View view) {
        finish();
    }

    /**
     * Only the chip1 and chip2 ids change anything. Any other id, such as the one reported when no
     * chip is checked, leaves the styles and panels as they are.
     */
    private void updateChipStyles(ChipGroup chipGroup, int selectId) {
        if (selectId == R.id.chip1) {
            // The selected chip gets the green text colour and a translucent tint of it as
            // background, and the other chip reverts to the resource colours.
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#2662C372")));
            binding.chip1.setTextColor(ColorStateList.valueOf(Color.parseColor("#62C372")));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (selectId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#2662C372")));
            binding.chip2.setTextColor(ColorStateList.valueOf(Color.parseColor("#62C372")));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }


    // Holder of the ZhanLiQueryActivity for the callbacks and runnables that read it.
    public static class ZhanLiQueryHolder {
        /**
         * Both fields refer to the same activity and are set together in the constructor.
         */
        public final ZhanLiQueryActivity this$0;
        public final ZhanLiQueryActivity activity;

        public ZhanLiQueryHolder(ZhanLiQueryActivity owner) {
            this$0 = activity = owner;
        }
    }
}
