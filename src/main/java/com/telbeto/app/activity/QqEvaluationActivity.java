/*
 * Valuation screen for a typed number, set up like the lookup screen with a status bar tint,
 * rounded panel, slide-in animations and three listeners. A submit with input shows a loading
 * dialog and starts a thread running an ActivityLaunchRunnable. doRequest sends an HTTP request
 * with the number as the qq parameter. It dismisses the dialog on both success and failure, parses
 * the JSON body into a HashMap and posts a QqValuationRunnable carrying that map to the UI thread.
 * Static dispatch methods expose the private handlers.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import app.callback.QqValuationRunnable;
import app.callbacks.ActivityLaunchRunnable;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerC;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import toast.ToastHelper;
import com.google.gson.Gson;
import http.HttpRequest;

import com.gyf.immersionbar.ImmersionBar;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityQqgjBinding;

import java.util.HashMap;

/**
 * QQ评估
 */
public class QqEvaluationActivity extends BaseActivity<ActivityQqgjBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        // init must follow the other ImmersionBar calls because it is the call that applies them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // Offsets of 120 from the negative X side, the positive X side and along Y all settle at 0
        // over a duration of 1000.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0f, 0.0f}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0f, 0.0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120.0f, 0.0f}, 1000);
        binding.guan.setOnClickListener(new ObjectClickListenerC(13, this));
        binding.chipGroup.setOnCheckedChangeListener(new androidx.constraintlayout.core.state.ChipTabListener(7, this));
        binding.button1.setOnClickListener(new MixedClickListener(13, this));
    }

    /**
     * 关闭按钮点击处理
     */
    private void handleBackClick(View view) {
        finish();
    }

    /**
     * Chip 组点击处理
     */
    private void handleChipChecked(ChipGroup chipGroup, int checkedId) {
        // Only chip1 or chip2 ids change anything. Each branch highlights its own chip, resets the
        // other to the itemBackColor and hui resources, and leaves exactly one of linear1 and
        // linear2 visible.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip1.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip2.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交按钮点击处理
     */
    private void handleSubmitClick(View view) {
        // Null or empty text stops here with a toast and no loading dialog; whitespace-only input
        // still passes.
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            ToastHelper.makeText(context, "输入不能为空").show();
        } else {
            // The dialog is shown before the thread starts, and the request callbacks close it
            // through UiUtils.loadingDialog.
            UiUtils.showLoading(context);
            new Thread(new ActivityLaunchRunnable(1, this)).start();
        }
    }

    /**
     * 执行请求
     */
    private void doRequest() {
        // Exceptions thrown while building or enqueuing the request are printed and swallowed.
        try {
            HttpRequest request = new HttpRequest();
            // The text is appended as typed, so input 12345 makes the query end with qq=12345.
            request.url = "https://api.iyk0.com/qqgj/?qq=" + binding.edittext.getText();
            request.build().enqueue(new ResponseBodyReader(1) {
                @SuppressLint("SetTextI18n")
                @Override
                public final void onSuccess(Object obj) {
                    String str = (String) obj;
                    // The dialog is dismissed before parsing, so it closes even when the body is
                    // not valid JSON.
                    UiUtils.loadingDialog.dismiss();
                    try {
                        // ObjectMapTypeToken supplies the generic map type to Gson. On a parse
                        // error the exception is printed and no runnable is posted.
                        HashMap map = new Gson().fromJson(str, new ObjectMapTypeToken().getType());
                        QqEvaluationActivity.this.runOnUiThread(new QqValuationRunnable(7, QqEvaluationActivity.this, map));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // Failure only closes the dialog and shows no message.
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static wrappers let code outside the class reach the private submit, request, back and
     * chip handlers.
     */
    public static void dispatchSubmitClick(QqEvaluationActivity activity, View view) {
        activity.handleSubmitClick(view);
    }

    public static void dispatchRequest(QqEvaluationActivity activity) {
        activity.doRequest();
    }

    public static void dispatchBackClick(QqEvaluationActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void dispatchChipChecked(QqEvaluationActivity activity, ChipGroup group, int id) {
        activity.handleChipChecked(group, id);
    }
}
