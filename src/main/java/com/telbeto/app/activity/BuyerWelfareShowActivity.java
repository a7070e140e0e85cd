/*
 * Shows a screen with two chip-switched panels and a picture loaded from a remote JSON endpoint.
 * initActivity styles the status bar, animates the header and white card into place, wires the
 * back, chip and retry handlers, and starts the first fetch on a background thread. Both fetch
 * methods send the same GET request, parse the JSON body into a string map with Gson, and pass
 * that map and the loader callback to a Runnable run on the UI thread. The retry path also closes
 * the shared loading dialog that onSaveButtonClick opens.
 */
package com.telbeto.app.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBuyerWelfareShowBinding;

import app.tasks.AnimatorUtil;
import http.HttpRequest;
import com.google.gson.Gson;
import task.RandomPictureLoadRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.HashMap;

public class BuyerWelfareShowActivity extends BaseActivity<ActivityBuyerWelfareShowBinding> {

    //芯片切换

    public void onChipCheckedChange(ChipGroup group,int checkedId){
        // The two branches mirror each other: the checked chip gets the same green as its text but
        // with low alpha (0x26 against 0xFF), the other chip returns to theme colors, and its
        // panel is shown while the other becomes GONE and takes no space.
        if (checkedId == R.id.chip1){
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2){
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    //获取胖次猫
    private void fetchRandomImage() {

        // Exceptions while building or enqueuing the request are only printed, so the screen
        // simply stays without a new picture.
        try {
            //请求胖次猫
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = "https://api.uomg.com/api/rand.img3?sort=%E8%83%96%E6%AC%A1%E7%8C%AB&format=json";
            httpRequest.send().enqueue(new BuyerWelfareLoader(BuyerWelfareShowActivity.this) {
                @Override
                public void onSuccess(Object result) {
                    // The loader hands the body over as Object, so it is cast back to String; a
                    // body that is not a JSON object makes fromJson throw, and the catch below
                    // only prints it.
                    String body = (String) result;
                    try {
                        HashMap<String, String> data = new Gson().fromJson(body, new ImageResponseType().getType());
                        //回到主线程处理结果
                        BuyerWelfareShowActivity.this.runOnUiThread(new RandomPictureLoadRunnable(2, this, data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //带加载窗口获取
    public void fetchRandomImageWithDialog() {

        try {
            //请求胖次猫
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = "https://api.uomg.com/api/rand.img3?sort=%E8%83%96%E6%AC%A1%E7%8C%AB&format=json";
            httpRequest.send().enqueue(new BuyerWelfareLoader(BuyerWelfareShowActivity.this) {
                @Override
                public void onSuccess(Object result) {
                    String body = (String) result;
                    // Dismissed before parsing so the dialog closes even when the body cannot be
                    // parsed; onSaveButtonClick calls showLoading before starting this method's
                    // thread, so UiUtils.loadingDialog has been shown by then.
                    UiUtils.loadingDialog.dismiss();
                    try {
                        HashMap<String, String> data = new Gson().fromJson(body, new ImageResponseType().getType());
                        //回到主线程处理结果
                        BuyerWelfareShowActivity.this.runOnUiThread(new androidx.constraintlayout.motion.widget.RequestResultRunnable(4, this, data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // Failure closes the dialog as well, so every retry request ends with the
                    // dialog gone.
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        //背景半圆
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);

        //动画
        AnimatorUtil.animate(binding.title,"translationX",new float[]{-120,0},1000);
        // The title slides in from 120 to the left, the back button from 120 to the right and the
        // card rises from 120 below, all over the same duration of 1000.
        AnimatorUtil.animate(binding.guan,"translationX",new float[]{120,0},1000);
        AnimatorUtil.animate(binding.linear,"translationY",new float[]{120,0},1000);
        
        //返回按钮监听
        binding.guan.setOnClickListener(this::onBackButtonClick);

        //芯片监听
        binding.chipGroup.setOnCheckedChangeListener(this::onChipCheckedChange);

        //查询胖次猫
        Thread thread = new Thread(this::fetchRandomImage);
        // The first load uses no loading dialog, so it must go through fetchRandomImage, whose
        // callbacks never touch UiUtils.loadingDialog.
        thread.start();

        //重新获取
        binding.button1.setOnClickListener(this::onSaveButtonClick);

    }

    //重新获取 按钮点击
    public void onSaveButtonClick(View view) {
        // showLoading has to run before the thread starts, because the callbacks of
        // fetchRandomImageWithDialog dismiss UiUtils.loadingDialog; each tap starts its own
        // request.
        UiUtils.showLoading(context);
        Thread thread = new Thread(this::fetchRandomImageWithDialog);
        thread.start();
    }

    public void onBackButtonClick(View view) {
        finish();
    }
}
