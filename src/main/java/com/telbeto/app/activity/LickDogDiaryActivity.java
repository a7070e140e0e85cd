/*
 * Fetches one text entry from a remote API when the refresh button is tapped and hands it to
 * DiaryLineRunnable on the UI thread. onRefreshClick shows the loading dialog and starts a thread.
 * loadDiary builds the request and enqueues it, and each of its callbacks closes the dialog. The
 * chip group toggles between two panels in the same way as the other screens.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import http.HttpRequest;
import tasks.DiaryLineRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityTgrjBinding;

public class LickDogDiaryActivity extends BaseActivity<ActivityTgrjBinding> {

    @Override
    public void initActivity(Bundle b) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(v -> onBackClick(v));

        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> onChipChecked(group, checkedId));

        binding.button1.setOnClickListener(v -> onRefreshClick(v));
    }

    // Highlights the checked chip and shows its panel
    private void onChipChecked(ChipGroup group, int checkedId) {
        // The branches mirror each other: an id that matches neither chip changes nothing, and
        // beginDelayed runs before the visibility swap so that the swap is animated.
        if (checkedId == R.id.chip1) {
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

    public void onBackClick(View view) {
        finish();
    }

    public void onRefreshClick(View view) {
        // The dialog shown here is closed by whichever request callback runs, onSuccess or
        // onFailure.
        UiUtils.showLoading(context);
        // The request is built and enqueued off the main thread.
        new Thread(() -> loadDiary()).start();
    }

    private void loadDiary() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = "https://api.example/djt/api.php?type=flatterer";
            // The response reaches onSuccess as an Object that is cast to String, so the reader
            // must deliver the body as text.
            request.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public final void onSuccess(Object obj) {
                    String res = (String) obj;
                    // The dialog closes before the result is posted. The Runnable receives this
                    // activity and the raw response string.
                    UiUtils.loadingDialog.dismiss();
                    try {
                        runOnUiThread(new DiaryLineRunnable(3, LickDogDiaryActivity.this, res));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // A failed request only closes the dialog; no message is shown to the user.
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // An exception while building or enqueueing the request is only printed here; no
            // callback runs for it.
            e.printStackTrace();
        }
    }

}
