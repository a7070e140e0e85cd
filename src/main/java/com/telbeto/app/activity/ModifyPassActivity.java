/*
 * Lets a signed-in user change their password. The three text fields are checked locally, then a
 * JSON body with the stored username, the old password and the new password is posted along with
 * the stored token. A loading dialog covers the request until either callback dismisses it. The
 * server's message is always shown, and only a success code moves the user on to LoginActivity.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityXgmmBinding;

import java.util.HashMap;
import java.util.Map;

import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

public class ModifyPassActivity extends BaseActivity<ActivityXgmmBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 关于状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.end.setOnClickListener(view -> finishActivity(view));

        // Starts the submit button 240 pixels below its laid-out place and slides it up over one
        // second; translationY is only an offset, so ending at 0 leaves the layout unchanged.
        ObjectAnimator.ofFloat(binding.button,"translationY",240,0).setDuration(1000).start();

        binding.wj.setOnClickListener(view -> retrievePass(view));
        binding.button.setOnClickListener(view -> submitPass(view));


    }

    public void finishActivity(View v) {
        finish();
    }

    public void retrievePass(View v) {
        startActivity(new Intent(context,RetrievePassActivity.class));
    }

    public void submitPass(View v) {

        // All three fields must be non-empty. edittext1 is sent as the old password, while
        // edittext2 and edittext3 must match and edittext3 supplies the new one.
        if (!TextUtils.isEmpty(binding.edittext1.getText()) && !TextUtils.isEmpty(binding.edittext2.getText()) && !TextUtils.isEmpty(binding.edittext3.getText())) {

            if (String.valueOf(binding.edittext3.getText()).equals(String.valueOf(binding.edittext2.getText()))) {

                // Both callbacks dismiss this dialog through UiUtils.loadingDialog, so any new
                // exit path must also dismiss it or it stays on screen.
                UiUtils.showLoading(this.context);

                Map<String, String> map = new HashMap<>();
                // The username and the token below come from the same shared preferences and fall
                // back to an empty string when nothing is stored.
                map.put("username", Application.sharedPreferences.getString("username", ""));
                map.put("oldpassword", String.valueOf(binding.edittext1.getText()));
                map.put("newpassword", String.valueOf(binding.edittext3.getText()));
                String json = new Gson().toJson(map);

                PostRequest request = new PostRequest();

                request.url = "https://admin.example:9090/user/updatePassword";
                request.content = json;
                request.addHeader("token",Application.sharedPreferences.getString("token",""));
                request.mediaType = MediaType.parse("application/json; charset=utf-8");

                request.build().execute(new ResponseBodyReader(1) {
                    @Override
                    public final void onResponse(Object response) {
                        String responseBody = (String) response;
                        UiUtils.loadingDialog.dismiss();

                        // Parsed into an untyped map, so Gson hands back JSON numbers as Double
                        // values.
                        Map<?, ?> map = new Gson().fromJson(responseBody, new ObjectMapTypeToken().getType());

                        // The server message is shown whatever the code turns out to be.
                        ToastHelper.info(ModifyPassActivity.this.context, String.valueOf(map.get("message"))).show();

                        // Because code arrives as a Double it goes through text and back: 200
                        // becomes 200.0, then "200.0", then intValue 200. Only that value opens
                        // LoginActivity; any other code leaves the user on this screen with the
                        // server message.
                        if (Integer.valueOf(new Double(String.valueOf(map.get("code"))).intValue()) == 200) {
                            ModifyPassActivity.this.startActivity(new Intent(ModifyPassActivity.this.context,LoginActivity.class));
                        }
                    }

                    @Override
                    public final void onError(Exception e) {
                        // On a network failure the dialog is dismissed first and a fixed error
                        // toast replaces the server message.
                        UiUtils.loadingDialog.dismiss();
                        ToastHelper.error(ModifyPassActivity.this.context, "请求失败").show();
                    }

                });

            } else {
                ToastHelper.error(context,"两次密码不一致").show();
            }

        } else {
            ToastHelper.error(context, "参数不完整").show();
        }

    }

}
