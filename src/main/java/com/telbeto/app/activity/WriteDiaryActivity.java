/*
 * Screen for writing a diary entry. initActivity styles the status bar, slides the panel in, shows
 * today's date and wires guan to validateAndSave. saveDrary runs only when both title and content
 * are non-empty, and it posts them as JSON with the stored token. On code 200 the screen shows the
 * server message and closes; otherwise it stays open, and every reply path dismisses the loading
 * dialog.
 */
package com.telbeto.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.tasks.AnimatorUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityXrjBinding;
import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.util.Calendar;
import java.util.HashMap;

public class WriteDiaryActivity extends BaseActivity<ActivityXrjBinding> {

    @SuppressLint("SetTextI18n")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar compat = ImmersionBar.with(this);
        compat.transparentStatusBar();
        compat.statusBarColor(R.color.itemBackColor);
        compat.fitsSystemWindows(true);
        compat.autoDarkModeEnable(true);
        compat.init();

        // The panel starts 240 px below its place and slides up to it over one second.
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{240.0F, 0.0F}, 1000L);

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        binding.guan.setOnClickListener(v -> validateAndSave(v));


        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // MONTH is zero-based, and month + 1 is added before any string joins, so on 5 March
        // (MONTH 2) the label reads 3月5日.
        binding.time.setText(month + 1 + "月" + day + "日");


    }


    public void validateAndSave(View view) {
        // Title is checked first, so when both fields are empty only the title error is shown.
        if (TextUtils.isEmpty(binding.title.getText())) {
            ToastHelper.error(WriteDiaryActivity.this.context, "请输入标题").show();
        } else if (TextUtils.isEmpty(binding.content.getText())) {
            ToastHelper.error(WriteDiaryActivity.this.context, "请输入内容").show();
        } else {
            saveDrary();
        }
    }

    private void saveDrary() {
        UiUtils.showLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", String.valueOf(binding.title.getText()));
        map.put("content", String.valueOf(binding.content.getText()));

        PostRequest request = new PostRequest();
        request.url = "https://api.notes.example:9090/diary/save";
        request.body = new Gson().toJson(map);
        // When no token is stored, the header is sent with an empty value.
        request.addHeader("token", Application.sharedPreferences.getString("token", ""));
        request.mediaType = MediaType.parse("application/json; charset=utf-8");
        request.build().enqueue(new ResponseBodyReader(1) {

            @Override
            public void onSuccess(Object result) {
                String s = (String) result;
                UiUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = new Gson().fromJson(s, new ObjectMapTypeToken().getType());
                    // A missing or non-numeric code makes this parse throw, and the catch below
                    // sends it to onFailure.
                    Integer code = new Double(String.valueOf(map.get("code"))).intValue();
                    if (code == 200) {
                        ToastHelper.success(WriteDiaryActivity.this.context, String.valueOf(map.get("message"))).show();
                        finish();
                    } else {
                        // On a non-200 reply the server's message is shown as an error and the
                        // screen stays open with the entered text.
                        ToastHelper.error(WriteDiaryActivity.this.context, String.valueOf(map.get("message"))).show();
                    }
                } catch (Exception e) {
                    // Parse errors take the same path as network failures: the dialog is dismissed
                    // and a generic error toast appears.
                    onFailure(e);
                }
            }


            @Override
            public void onFailure(Exception e) {
                UiUtils.loadingDialog.dismiss();
                ToastHelper.error(WriteDiaryActivity.this.context, "提交失败").show();
            }
        });
    }
}
