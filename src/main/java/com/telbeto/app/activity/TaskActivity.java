/*
 * Shows one task described by the shared SplashActivity.TaskConfig map: three images, a name,
 * three tips, a link button and a password check. Each value is read through String.valueOf, so an
 * entry of any type works and a missing one becomes the text "null". The link button opens the
 * configured url in another app. The submit button compares the typed text with the configured
 * key; on a match it writes an empty file named after the task, shows a success message and
 * closes.
 */
package com.telbeto.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityTaskBinding;
import app.util.FileUtils;
import toast.ToastHelper;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // Each image slot loads its matching imgN entry, parsed as a URI.
        Glide.with(context).load(Uri.parse(String.valueOf(SplashActivity.TaskConfig.get("img1")))).OooOO0O().into(binding.bzimg1);
        Glide.with(context).load(Uri.parse(String.valueOf(SplashActivity.TaskConfig.get("img2")))).OooOO0O().into(binding.bzimg2);
        Glide.with(context).load(Uri.parse(String.valueOf(SplashActivity.TaskConfig.get("img3")))).OooOO0O().into(binding.bzimg3);

        // This is called before the texts are set, so AutoTransition animates those changes over
        // 800 ms instead of applying them at once.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(800));

        binding.txt1.setText(String.valueOf(SplashActivity.TaskConfig.get("name")));
        binding.txt2.setText("开始任务>按要求完成任务>提交答案");

        binding.bztxt1.setText(String.valueOf(SplashActivity.TaskConfig.get("tips1")));
        binding.bztxt2.setText(String.valueOf(SplashActivity.TaskConfig.get("tips2")));
        binding.bztxt3.setText(String.valueOf(SplashActivity.TaskConfig.get("tips3")));

        binding.button1.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and zero-length input alike, so only non-empty text
            // reaches the key comparison.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                ToastHelper.warning(context, "请输入密码").show();
            } else {
                // The match is exact and case-sensitive against the key entry's string form.
                if (String.valueOf(binding.textInputEditText.getText()).equals(String.valueOf(SplashActivity.TaskConfig.get("key")))) {
                    // The path is the files directory plus the task name. The content is empty, so
                    // only the file's existence records completion.
                    FileUtils.writeText(getFilesDir() + "/" + SplashActivity.TaskConfig.get("name"), "");
                    ToastHelper.success(context, "您已完成任务，所有功能已全部解锁").show();
                    finish();
                } else {
                    ToastHelper.warning(context, "密码错误").show();
                }
            }
        });


        binding.button.setOnClickListener(v -> {
            // The url entry is passed to whichever app can view it through ACTION_VIEW.
            Uri uri = Uri.parse(String.valueOf(SplashActivity.TaskConfig.get("url")));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);//动作，查看
            intent.setData(uri);//设置浏览的地址
            startActivity(intent);//激活Activity组件
        });


    }
}
