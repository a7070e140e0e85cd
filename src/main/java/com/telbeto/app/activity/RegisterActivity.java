/*
 * First registration step: checks that all four inputs are filled and that the second and third
 * match. It then opens RegisterTwoActivity with the account, password and phone as extras. The
 * panel slides up each time the activity resumes, and the static methods at the end forward clicks
 * to the private handlers.
 */
package com.telbeto.app.activity;

import app.util.UiUtils;

import app.callbacks.ActivityClickListener;

import app.callbacks.ActivityClickListener3;

import com.gyf.immersionbar.ImmersionBar;

import toast.ToastHelper;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityZhuceBinding;

public class RegisterActivity extends BaseActivity<ActivityZhuceBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Passes a color resource id here rather than a color string as the other screens do.
        immersionBar.statusBarColor(R.color.itemBackColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        //圆角
        UiUtils.setRoundedBackground(this, binding.srl, getResources().getColor(R.color.white), 30, 30, 0, 0);

        binding.guan.setOnClickListener(new ActivityClickListener(this, 15));

        //下一步
        binding.button.setOnClickListener(new ActivityClickListener3(11, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume rather than initActivity, so the slide-in from 240 px below replays
        // whenever the user comes back, for example from the next step.
        ObjectAnimator.ofFloat(binding.srl, "translationY", 240, 0).setDuration(1000).start();
    }

    private void closeActivity(View view) {
        finish();
    }

    /** 去下一页 */
    private void validateAndProceed(View view) {
        // Any empty field stops here with one warning, before the two password fields are
        // compared.
        if (TextUtils.isEmpty(binding.textInputEditText1.getText()) || TextUtils.isEmpty(binding.textInputEditText2.getText()) || TextUtils.isEmpty(binding.textInputEditText3.getText()) || TextUtils.isEmpty(binding.textInputEditText4.getText())) {
            ToastHelper.warning(context, "必填项不能为空!").show();
        } else {
            // Fields 2 and 3 must match exactly. For example, abc and abc proceed, while abc and
            // abd show the mismatch warning.
            if (String.valueOf(binding.textInputEditText3.getText()).equals(String.valueOf(binding.textInputEditText2.getText()))) {
                Intent okHttpResponseActivity = new Intent(context, RegisterTwoActivity.class);
                // The extras are keyed by the strings 账号, 密码 and 手机, so the receiving screen has
                // to use the same keys. The password comes from field 3, which equals field 2 at
                // this point.
                okHttpResponseActivity.putExtra("账号", String.valueOf(binding.textInputEditText1.getText()));
                okHttpResponseActivity.putExtra("密码", String.valueOf(binding.textInputEditText3.getText()));
                okHttpResponseActivity.putExtra("手机", String.valueOf(binding.textInputEditText4.getText()));
                startActivity(okHttpResponseActivity);
            } else {
                ToastHelper.warning(context, "两次密码不一致!").show();
            }
        }
    }

    // 供监听器调用的入口
    public static void onNextClick(RegisterActivity activity, View view) {
        activity.validateAndProceed(view);
    }

    public static void onCloseClick(RegisterActivity activity, View view) {
        activity.closeActivity(view);
    }
}
