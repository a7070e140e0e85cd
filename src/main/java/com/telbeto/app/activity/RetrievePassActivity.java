/*
 * Resets a forgotten password. The user enters an account, a phone number and the new password
 * twice. After the local checks pass, resetPassword posts them as JSON, and the anonymous
 * ResponseBodyReader shows the server's message and closes the screen only on code 200. The
 * listener objects reach the screen through the static entry points at the bottom.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityZhmmBinding;

import java.util.HashMap;

import app.callbacks.ActivityClickListener2;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerC;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import http.PostRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import toast.ToastHelper;

public class RetrievePassActivity extends BaseActivity<ActivityZhmmBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.itemBackColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.srl, getResources().getColor(R.color.white), 30, 30, 0, 0);
        ObjectAnimator.ofFloat(binding.srl, "translationY", 240, 0).setDuration(1000).start();
        binding.guan.setOnClickListener(new ObjectClickListenerC(15, this));
        binding.lxkf.setOnClickListener(new ActivityClickListener2(9, this));
        binding.button.setOnClickListener(new MixedClickListener(15, this));
    }

    /** 找回密码：账号和手机号对上后设置新密码 */
    private void resetPassword(View view) {
        // The four fields are, in order of the map keys below: account (textInputEditText), phone
        // (1), new password (2) and its confirmation (3). All four must be non-empty.
        if (TextUtils.isEmpty(binding.textInputEditText.getText()) || TextUtils.isEmpty(binding.textInputEditText1.getText())
                || TextUtils.isEmpty(binding.textInputEditText2.getText()) || TextUtils.isEmpty(binding.textInputEditText3.getText())) {
            ToastHelper.warning(context, "必填项不能为空!").show();
            return;
        }
        // Compares the two password entries as plain strings; on a mismatch the screen warns and
        // sends nothing.
        if (!String.valueOf(binding.textInputEditText3.getText()).equals(String.valueOf(binding.textInputEditText2.getText()))) {
            ToastHelper.warning(context, "两次密码不一致!").show();
            return;
        }
        UiUtils.showLoading(context);
        // Builds the body {"username", "phone", "newpassword"}. The password comes from field 3,
        // which equals field 2 at this point.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", String.valueOf(binding.textInputEditText.getText()));
        map.put("phone", String.valueOf(binding.textInputEditText1.getText()));
        map.put("newpassword", String.valueOf(binding.textInputEditText3.getText()));
        PostRequest request = new PostRequest();
        request.url = "https://admin.example:9090/user/retrievePassword";
        request.content = new Gson().toJson(map);
        request.mediaType = MediaType.parse("application/json; charset=utf-8");
        // The anonymous callback takes the reply body in onSuccess as an Object that it casts to
        // String.
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object result) {
                // The dialog is dismissed first in both outcomes, so it never stays up after the
                // reply.
                UiUtils.loadingDialog.dismiss();
                // Gson reads JSON numbers in an Object map as Double, so code 200 arrives as
                // 200.0. String.valueOf gives "200.0", and new Double(...).intValue() gives 200.
                HashMap<String, Object> response = new Gson().fromJson((String) result, new ObjectMapTypeToken().getType());
                // The server message is shown whatever the code, so a failed reset still explains
                // itself.
                ToastHelper.info(context, String.valueOf(response.get("message"))).show();
                if (new Double(String.valueOf(response.get("code"))).intValue() == 200) {
                    // Only code 200 closes the screen; any other code leaves the entered data so
                    // the user can correct it.
                    finish();
                }
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.loadingDialog.dismiss();
                // A transport failure shows a generic error, and the screen stays open.
                ToastHelper.error(context, "请求失败").show();
            }
        });
    }

    // 供监听器调用的入口
    public static void goBack(RetrievePassActivity activity, View view) {
        activity.finish();
    }

    public static void openQqChat(RetrievePassActivity activity, View view) {
        // Hands off to LoginActivity's helper, so both screens open support the same way.
        LoginActivity.openSupportChat(activity);
    }

    public static void submitResetPassword(RetrievePassActivity activity, View view) {
        activity.resetPassword(view);
    }
}
