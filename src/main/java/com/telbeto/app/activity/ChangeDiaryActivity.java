/*
 * Edits an existing diary entry: title and content arrive as intent extras and fill the form, and
 * saving posts them as JSON together with the entry id and the stored token. The save button and
 * the back-press dialog run the same non-empty checks before saveDiary, which shows the shared
 * loading dialog and finishes the activity only when the server answers with code 200. Pressing
 * back never leaves at once; it first asks whether to save or discard.
 */
package com.telbeto.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityChangeDiaryBinding;

import app.tasks.AnimatorUtil;
import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.Calendar;
import java.util.HashMap;

public class ChangeDiaryActivity extends BaseActivity<ActivityChangeDiaryBinding> {

    private void saveDiary() {

        //显示加载窗口
        UiUtils.showLoading(context);

        //加载数据
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", binding.title.getText() + "");
        data.put("content", binding.content.getText() + "");
        // A missing id extra is sent as 0.
        data.put("id", getIntent().getIntExtra("id", 0));

        //请求提交
        PostRequest postRequest = new PostRequest();
        postRequest.url = "https://server.example:9090/diary/save";
        // 将数据转换为JSON字符串
        Gson jsonMapper = new Gson();
        String jsonInput = jsonMapper.toJson(data);
        postRequest.body = jsonInput;
        // The token travels in the query string, not the JSON body; with no stored token an empty
        // value is sent.
        postRequest.addQuery("token", Application.sharedPreferences.getString("token", ""));
        postRequest.mediaType = MediaType.parse("application/json; charset=utf-8");
        postRequest.send().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object result) {
                String body = (String) result;

                //隐藏加载窗口
                UiUtils.loadingDialog.dismiss();

                // Gson reads JSON numbers in an Object map as Double, so code 200 arrives as 200.0
                // and is turned back into the int 200 by way of String and Double. Any other code
                // leaves the screen open with the server's message shown; a missing or non-numeric
                // code makes the Double parse throw.
                try {
                    //解析数据
                    HashMap<String, Object> hashMap = new Gson().fromJson(body, new ObjectMapTypeToken().getType());

                    //消息提示
                    ToastHelper.info(context, String.valueOf(hashMap.get("message"))).show();

                    //提交成功后关闭Activity
                    if (new Double(String.valueOf(hashMap.get("code"))).intValue() == 200) {
                        // 关闭Activity
                        finish();
                    }
                } catch (Exception e) {
                    // Reusing onFailure means parse errors also close the dialog and show the
                    // failure toast, after any server message already shown.
                    onFailure(e);
                }

            }

            @Override
            public void onFailure(Exception e) {
                //隐藏加载窗口
                UiUtils.loadingDialog.dismiss();
                //消息提示
                ToastHelper.error(context, "提交失败").show();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.itemBackColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        //上滑动画
        AnimatorUtil.animate(binding.linear,"translationY",new float[]{240,0},1000);

        //背景半圆
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);

        //更新内容
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.content.setText(getIntent().getStringExtra("content"));

        //保存
        binding.guan.setOnClickListener(this::onSaveButtonClick);

        //时间
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from zero, hence the +1: in March it returns 2 and the label reads
        // 3月. The label shows today's date, not one stored with the entry.
        binding.time.setText((month + 1)+ "月" + day + "日");




    }

    public void onSaveButtonClick(View view) {
        // The title is checked first, so with both fields empty only the title prompt appears;
        // saveDiary runs only when both hold text.
        if (!TextUtils.isEmpty(binding.title.getText())) {
            if (!TextUtils.isEmpty(binding.content.getText())) {
                saveDiary();
            } else {
                ToastHelper.error(context, "请输入内容").show();
            }
        } else {
            ToastHelper.error(context, "请输入标题").show();
        }
    }


    /**
     * super is not called, so back never finishes the activity by itself; the only exits are the
     * discard button and a save that returns code 200.
     */
    @Override
    public void onBackPressed() {

        // 显示确认退出对话框
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("保存", null)
                .setNegativeButton("不保存", null)
                .create();
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("您还没有保存日记哦，是否退出？");
        // Listeners are attached here because getButton returns the buttons only once the dialog
        // is shown; setting them directly replaces the dialog's own click handling, so each
        // handler dismisses the dialog itself.
        alertDialog.setOnShowListener(dialogInterface -> {
            View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            View negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(v -> onExitSaveClick(alertDialog, v));
            negativeButton.setOnClickListener(v -> onExitDiscardClick(alertDialog, v));
        });
        AlertDialog dialog = alertDialog;
        dialog.show();
        // 对话框宽度为屏幕的十分之九
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Division happens first, on ints: 1080 px gives 1080 / 10 * 9 = 972, while 1079 gives 107
        // * 9 = 963.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

    }


    /**
     * When a check fails the dialog is already closed and the activity stays open for editing.
     */
    public void onExitSaveClick(AlertDialog dialog, View v) {
        // 关闭对话框
        dialog.dismiss();

        if (!TextUtils.isEmpty(binding.title.getText())) {
            if (!TextUtils.isEmpty(binding.content.getText())) {
                saveDiary();
            } else {
                ToastHelper.error(context, "请输入内容").show();
            }
        } else {
            ToastHelper.error(context, "请输入标题").show();
        }
    }

    public void onExitDiscardClick(AlertDialog dialog, View v) {
        // 关闭对话框
        dialog.dismiss();

        // 结束当前活动
        finish();
    }

}
