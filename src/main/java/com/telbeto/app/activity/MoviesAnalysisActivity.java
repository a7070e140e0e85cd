/*
 * Shows a web page in an embedded AgentWeb view, loaded from the "网址" extra, with the "标题" extra
 * as its title. The user browses inside that view and then taps button1 to send the page currently
 * open to BrowserVideoActivity, prefixed with the "analysisApi" entry from
 * SplashActivity.NetConfig. A help button opens a dialog with fixed text, and the close button
 * finishes the activity.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityYsjxBinding;
import com.telbeto.databinding.DialogLockBinding;

import app.util.UiUtils;

public class MoviesAnalysisActivity extends BaseActivity<ActivityYsjxBinding> {

    /**
     * Set in initActivity and read later by openBrowser, so openBrowser relies on initActivity
     * having already run.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // 关于状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF9D94FD");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // Both panels get rounded backgrounds through UiUtils; only the first two of the four
        // radius arguments are non-zero.
        UiUtils.setRoundedBackground(this, binding.linear, this.getResources().getColor(R.color.white),30,30,0,0);
        UiUtils.setRoundedBackground(this, binding.bottom, this.getResources().getColor(R.color.itemBackColor),30,30, 0,0);

        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(view -> finishActivity(view));
        binding.title.setText(getIntent().getStringExtra("标题"));


        // -1 for both dimensions is MATCH_PARENT, so the web view fills binding.web. The progress
        // indicator uses the same 0xFF9D94FD colour as the status bar set above.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(0xFF9D94FD)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("网址"));
        // Turns off the over-scroll effect at the edges of the page.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        });

        binding.help.setOnClickListener(view -> showHelpDialog(view));
        binding.button1.setOnClickListener(view -> openBrowser(view));

    }

    public void finishActivity(View v) {
        finish();
    }

    public void showHelpDialog(View v) {
        // A fresh dialog layout is inflated on every tap, so no state is kept between openings.
        DialogLockBinding bindingDialog = DialogLockBinding.inflate(LayoutInflater.from(context));

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(bindingDialog.getRoot())
                .create();

        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 80% of the screen, with the integer division done first: 1080 gives 108 × 8 =
        // 864, and 1085 also gives 864 because the remainder is dropped.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

        bindingDialog.title.setText("影视解析帮助");
        bindingDialog.content.setText("在上方点开想看的电影\n\n到达播放界面后\n\n点击最下方开始解析即可");
        bindingDialog.button.setText("我知道了");
        // The button closes the dialog instance captured here.
        bindingDialog.button.setOnClickListener(view -> dismissDialog(dialog, view));

    }

    /**
     * Static, and the View argument is ignored; it only matches the shape of the click lambda.
     */
    public static void dismissDialog(androidx.appcompat.app.AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    public void openBrowser(View v) {
        Intent intent = new Intent(context, BrowserVideoActivity.class);
        intent.putExtra("标题", getString(R.string.app_name));
        // Uses the web view's current URL rather than the starting extra, so it follows whatever
        // page the user has navigated to. It is appended straight after the prefix with no
        // separator.
        intent.putExtra("网址", SplashActivity.NetConfig.get("analysisApi") + mAgentWeb.getWebCreator().getWebView().getUrl());
        context.startActivity(intent);
    }

}
