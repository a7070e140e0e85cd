/*
 * Shows a diary list fetched from a server. On every onResume, including the first and each return
 * from the write screen, get() sends the stored token and fills the RecyclerView from the reply.
 * The back button closes the screen and the other button opens WriteDiaryActivity.
 */
package com.telbeto.app.activity;

import runnables.DiaryListRunnable;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ResponseBodyReader;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityDiaryBinding;
import com.google.gson.Gson;
import http.HttpRequest;
import toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DiaryActivity extends BaseActivity<ActivityDiaryBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        binding.end.setOnClickListener(view -> onBackClicked(view));
        ObjectAnimator.ofFloat(binding.button, "translationY", new float[]{240.0F, 0.0F}).setDuration(1000).start();
        // Keeps up to 999 off-screen rows as built views, so scrolling back reuses them without
        // rebinding.
        binding.rv.setItemViewCacheSize(999);
        binding.button.setOnClickListener(view -> onWriteClicked(view));
    }

    final void get() {
        HttpRequest request = new HttpRequest();
        request.url = "https://admin.diary.example:9090/diary";
        // The token is read from shared preferences on every call, so a changed token is used at
        // the next resume.
        request.put("token", Application.sharedPreferences.getString("token", ""));
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public final void onSuccess(Object obj) {
                String json = (String) obj;
                try {
                    HashMap response = new Gson().fromJson(json, new ObjectMapTypeToken().getType());
                    // The data value is written back to JSON and parsed again with the list type
                    // token, turning Gson's generic result into a list of HashMaps.
                    final ArrayList arrayList = new Gson().fromJson(new Gson().toJson(response.get("data")), new HashMapListTypeToken().getType());
                    // runOnUiThread runs the list update at once when already on the UI thread and
                    // posts it otherwise.
                    runOnUiThread(new DiaryListRunnable(4, new DiaryAdapterHolder(DiaryActivity.this), arrayList));
                } catch (Exception e) {
                    // Parse failures, such as a reply whose data is not a list, take the same path
                    // as network failures and show the error toast.
                    onFailure(e);
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                exc.printStackTrace();
                ToastHelper.error(context, "请求失败").show();
            }
        });
    }

    /**
     * Fetching here rather than in initActivity refreshes the list each time the screen comes back
     * into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        get();
    }

    private void onWriteClicked(View view) {
        startActivity(new Intent(context, WriteDiaryActivity.class));
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void invokeWriteClicked(DiaryActivity diaryActivity, View view) {
        diaryActivity.onWriteClicked(view);
    }

    public static void invokeBackClicked(DiaryActivity diaryActivity, View view) {
        diaryActivity.onBackClicked(view);
    }

    // Holder of the DiaryActivity for the callbacks and runnables that read it.
    public static class DiaryAdapterHolder {
        public final DiaryActivity this$0;
        public final DiaryActivity activity;

        public DiaryAdapterHolder(DiaryActivity owner) {
            // Both fields hold the same activity.
            this$0 = activity = owner;
        }
    }
}
