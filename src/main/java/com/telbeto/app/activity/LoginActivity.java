/*
 * Login screen. It fills the account field from saved preferences, then posts the entered
 * credentials as JSON. On a reply with code 200 it stores the returned user data in
 * SplashActivity.UserInfo and in preferences, opens MainActivity and closes itself. The other
 * static entries close the screen, open registration or password recovery, start a QQ chat with
 * the configured number, or close a given dialog.
 */
package com.telbeto.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityLoginBinding;

import java.util.HashMap;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.ObjectClickListenerB;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.itemBackColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // Filled with the name saved by the last successful login, and blank when none has been
        // saved.
        binding.account.setText(Application.sharedPreferences.getString("username", ""));
        binding.guan.setOnClickListener(new ActivityRouteClickListener(this, 5));
        binding.button.setOnClickListener(new ActivityClickListener(this, 9));
        binding.register.setOnClickListener(new ObjectClickListenerB(6, this));
        binding.forget.setOnClickListener(new app.ui.clicks.ActivityClickListener(this, 7));
    }

    /** 登录：成功后保存账号信息并进入主页 */
    private void signIn(View view) {
        // Both fields must be non-empty, and the check does not trim, so text made only of spaces
        // passes.
        if (TextUtils.isEmpty(binding.account.getText()) || TextUtils.isEmpty(binding.password.getText())) {
            ToastHelper.warning(context, "账号或密码不能为空!").show();
            return;
        }
        String username = String.valueOf(binding.account.getText());
        String password = String.valueOf(binding.password.getText());
        // Every outcome dismisses this dialog, because both onSuccess and onFailure close it
        // first.
        UiUtils.showLoading(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        PostRequest request = new PostRequest();
        request.url = "https://admin.example:9090/user/login";
        // The map becomes a JSON object body with the two keys username and password.
        request.content = new Gson().toJson(map);
        request.mediaType = MediaType.parse("application/json; charset=utf-8");
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object result) {
                UiUtils.loadingDialog.dismiss();
                HashMap<String, Object> response = new Gson().fromJson((String) result, new ObjectMapTypeToken().getType());
                // Gson reads JSON numbers in an Object map as Double, so the code goes through
                // Double before intValue. For example, 200.0 becomes 200 and passes.
                if (new Double(String.valueOf(response.get("code"))).intValue() != 200) {
                    ToastHelper.error(context, String.valueOf(response.get("message"))).show();
                    return;
                }
                // The nested data object is serialised and parsed again to turn it into a typed
                // map.
                HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(response.get("data")), new ObjectMapTypeToken().getType());
                // Held in a static field of SplashActivity, so it outlives this activity.
                SplashActivity.UserInfo = data;
                // apply writes in the background, and String.valueOf stores any missing field as
                // the text "null".
                Application.sharedPreferences.edit()
                        .putString("token", String.valueOf(data.get("token")))
                        .putString("username", username)
                        .putString("password", password)
                        .putString("user_nick", String.valueOf(data.get("user_nick")))
                        .putString("avatar", String.valueOf(data.get("avatar")))
                        .putString("brief", String.valueOf(data.get("brief")))
                        .apply();
                ToastHelper.success(context, "登录成功").show();
                startActivity(new Intent(context, MainActivity.class));
                // Finishing after starting MainActivity takes the login screen off the back stack,
                // so Back does not return here.
                finish();
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.loadingDialog.dismiss();
                ToastHelper.error(context, "登录失败").show();
            }
        });
    }

    // 供监听器调用的入口
    public static void loginClick(LoginActivity activity, View view) {
        activity.signIn(view);
    }

    public static void finishClick(LoginActivity activity, View view) {
        activity.finish();
    }

    public static void registerClick(LoginActivity activity, View view) {
        activity.startActivity(new Intent(activity.context, RegisterActivity.class));
    }

    public static void retrievePassClick(LoginActivity activity, View view) {
        activity.startActivity(new Intent(activity.context, RetrievePassActivity.class));
    }

    public static void contactQqClick(LoginActivity activity, View view) {
        openSupportChat(activity);
    }

    // 联系客服：打开与开发者 QQ 的会话
    static void openSupportChat(android.app.Activity activity) {
        // The configured number is read as text, parsed as a double and rounded to a long, so a
        // value such as 1.2345E9 goes into the URI as 1234500000.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
                + Math.round(Double.parseDouble(String.valueOf(SplashActivity.NetConfig.get("developerQq")))) + "&version=1")));
    }

    /**
     * Closes the given dialog and does nothing else.
     */
    public static void onDialogClick(LoginActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onInstallDialogClick(LoginActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
