/*
 * Shows a screen with two chip-switched panels and loads a list for it from the server.
 * initActivity styles and animates the header and content, hands the back button and chip group to
 * listener objects, and starts a background thread. The private handlers are reached only through
 * the static dispatch methods. loadSeseData waits, requests the list with the stored token and
 * unpacks the JSON. It then passes either the list or the failure back to the UI thread, each
 * wrapped with a SeseHolder.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import app.callback.ActionRunnable;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySeseBinding;

import app.callbacks.ActivityRunnable;
import app.callbacks.ChipSelectListener;
import app.callbacks.ObjectClickListenerB;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import app.tasks.AnimatorUtil;

import http.HttpRequest;
import com.google.gson.Gson;
import tasks.SeseListRunnable;

import java.util.ArrayList;
import java.util.HashMap;

public class SeseActivity extends BaseActivity<ActivitySeseBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar colour is the same 0xff00d6c4 that onChipChecked gives the selected chip.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF00D6C4").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);
        // The title slides in from 120 px to the left, the close button from 120 px to the right,
        // and the content panel up from 120 px below, each over 1000 ms.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120F,0F} , 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120F,0F} , 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120F,0F} , 1000);
        binding.guan.setOnClickListener(new ObjectClickListenerB(10, this));
        binding.chipGroup.setOnCheckedChangeListener(new ChipSelectListener(this, 3));
        // The load runs on its own thread because loadSeseData blocks in Thread.sleep and must not
        // be called on the main thread.
        new Thread(new SeseListRunnable(3, this)).start();
    }

    /**
     * One branch runs for chip1 and one for chip2. Any other id, such as View.NO_ID when the
     * group's selection is cleared, leaves the colours and panel visibility as they were.
     */
    private void onChipChecked(ChipGroup group, int id) {
        if (id == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0xff00d6c4));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xffffffff));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            // beginDelayed is called before the visibility changes, so the swap between srl and
            // srl2 is animated rather than applied at once.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl.setVisibility(View.VISIBLE);
            binding.srl2.setVisibility(View.GONE);
        }
        if (id == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0xff00d6c4));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xffffffff));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.srl2.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Precondition: call this off the main thread. The one-second sleep and the request setup sit
     * inside the outer try, so an interrupt or setup error is only printed and no UI callback
     * follows.
     */
    private void loadSeseData() {
        try{
            Thread.sleep(1000);
            HttpRequest httpRequest=new HttpRequest();
            httpRequest.url = "https://admin.server.example:9090/info/sese";
            // A missing token is sent as an empty string.
            httpRequest.addParam("token",Application.sharedPreferences.getString("token",""));
            httpRequest.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public void onResponse(Object o) {
                    String responseBody = (String) o;
                    try {
                        HashMap<String,Object> response=new Gson().fromJson(responseBody,new ObjectMapTypeToken().getType());
                        // The "data" value is written back to JSON and parsed again so the nested
                        // object becomes a HashMap of the requested type. If "data" is absent,
                        // toJson(null) gives "null" and fromJson returns null. The next line's
                        // data.get then throws, and the catch routes that to onFailure.
                        HashMap<String,Object> data=new Gson().fromJson(new Gson().toJson(response.get("data")),new ObjectMapTypeToken().getType());
                        ArrayList<HashMap<String,Object>> seseList=new Gson().fromJson(new Gson().toJson(data.get("涩涩专区")),new HashMapListTypeToken().getType());
                        runOnUiThread(new ActionRunnable(5, new SeseHolder(SeseActivity.this),seseList));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse and cast errors reuse the failure path, so a response that reaches
                        // this callback always ends in either the list runnable or the failure
                        // runnable on the UI thread.
                        onFailure(e);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    runOnUiThread(new ActivityRunnable(3, new SeseHolder(SeseActivity.this)));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // Entry points called by the listener and runnable classes.
    public static void dispatchBackClicked(SeseActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchChipChecked(SeseActivity activity, ChipGroup group, int id) {
        activity.onChipChecked(group, id);
    }

    public static void dispatchLoadSeseData(SeseActivity activity) {
        activity.loadSeseData();
    }

    // Holder of the SeseActivity for the callbacks and runnables that read it.
    public static class SeseHolder extends ResponseBodyReader {
        /**
         * Both fields are set from the same constructor argument, so they always point to the same
         * activity.
         */
        public final SeseActivity this$0;
        public final SeseActivity activity;

        public SeseHolder(SeseActivity owner) {
            super(1);
            this$0 = activity = owner;
        }
    }
}
