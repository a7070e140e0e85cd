/*
 * Fetches a list from a fixed endpoint with the stored token and hands the result to the UI
 * thread. The JSON's "data" field is re-serialized and parsed again as a list of string maps,
 * which is passed with a LoadCallback wrapping this activity to ActionRunnable. Parse and network
 * errors are only printed, so the screen stays empty on failure.
 */
package com.telbeto.app.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityAsmrBinding;
import http.HttpRequest;
import com.google.gson.Gson;
import app.util.ResponseBodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AsmrActivity extends BaseActivity<ActivityAsmrBinding> {
    private void get(){
        HttpRequest request = new HttpRequest();
        request.url = "https://admin.example:9090/asmr";
        // Sends an empty token when none has been saved.
        request.addHeader("token", Application.sharedPreferences.getString("token",""));
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public final void onSuccess(Object o) {
                String responseBody = (String) o;
                try {
                    HashMap<String,Object> stringObjectHashMap = new Gson().fromJson(responseBody, new ObjectMapTypeToken().getType());
                    // The first parse leaves "data" as generic objects, so it is written back to
                    // JSON and parsed again to get typed maps; if "data" is absent, toJson gives
                    // "null" and content ends up null.
                    ArrayList<Map<String,String>> content = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get("data")), new HashMapListTypeToken().getType());
                    // runOnUiThread makes the handoff run on the main thread, where views may be
                    // touched.
                    AsmrActivity.this.runOnUiThread(new app.callback.ActionRunnable(1, new LoadCallback(AsmrActivity.this), content));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.end.setOnClickListener(v -> {
            finish();
        });

        // Keeps up to 999 off-screen item views cached, so scrolling back reuses them instead of
        // rebinding.
        binding.rv.setItemViewCacheSize(999);
        get();
    }

    // Holder of the AsmrActivity for the callbacks and runnables that read it.
    public static class LoadCallback extends ResponseBodyReader {
        public final AsmrActivity activity;

        public LoadCallback(AsmrActivity owner) {
            super(1);
            activity = owner;
        }
    }
}
