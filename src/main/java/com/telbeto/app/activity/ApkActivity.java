/*
 * Shows one app's detail page from intent extras, then fetches the page at the "url" extra and
 * scrapes a screenshot, a description and an iframe link out of its HTML with
 * UiUtils.extractBetween. The download button branches on SplashActivity's config maps. When
 * appSwitch is on, it opens the URL externally once a marker file exists in the files directory,
 * and otherwise shows a lock dialog that leads to TaskActivity. When appSwitch is off, it opens
 * BrowserActivity through startDownload, but only if payment is off or the user is VIP. desc is
 * set only inside the network callback, so taps before it arrives pass null.
 */
package com.telbeto.app.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityApkBinding;
import com.telbeto.databinding.DialogLockBinding;
import http.HttpRequest;
import app.callbacks.ContextClickListener;
import app.util.FileUtils;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import java.io.File;

public class ApkActivity extends BaseActivity<ActivityApkBinding> {
    private String desc;
    private String image;
    private String url;
    private String path;
    private String lanzou;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.end.setOnClickListener(v -> {
            finish();
        });

        // Slides the button from 240 px below its laid-out spot back to its resting place over one
        // second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.button, "translationY", 240f, 0f);
        animator.setDuration(1000);
        animator.start();

        HttpRequest request = new HttpRequest();
        request.url = getIntent().getStringExtra("url");
        // Sends the same User-Agent a WebView on this device would send.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
        request.build().enqueue(new ResponseBodyReader(1) {
            @SuppressLint("SetTextI18n")
            @Override
            public final void onSuccess(Object o) {
                String responseBody = (String) o;
                // Must run before the views below change, so their updates animate over 800 ms.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(800));
                // Only the image loading and the image scrape are guarded; if they throw, the
                // trace is printed and the text fields below are still filled.
                try {
                    Glide.with(context).load(getIntent().getStringExtra("image")).into(binding.icon);
                    // The screenshot URL is whatever the body holds between '#' markers.
                    Glide.with(context).load(UiUtils.extractBetween(responseBody, "#", "#")).OooOO0O().into(binding.image);
                    binding.image.setOnClickListener(new ContextClickListener(0, new ApkLoader(ApkActivity.this), responseBody));
                    image = UiUtils.extractBetween(responseBody, "<div class=\"appico\" style=\"background:url(", ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.name.setText(getIntent().getStringExtra("name"));
                binding.button.setText("立即下载（" + getIntent().getStringExtra("txt1") + "）");
                binding.txt1.setText(getIntent().getStringExtra("txt1"));
                binding.txt2.setText(getIntent().getStringExtra("txt2"));
                // The description is cut in two stages: first the appdes div, then the part
                // between '@' markers inside it.
                desc = UiUtils.extractBetween(UiUtils.extractBetween(responseBody, "<div class=\"appdes\">", "</div>"), "@", "@");
                // Strips break-tag fragments, so "a<br />b" becomes "a />b" and then "a b".
                desc = desc.replace("<br", "").replace("/>", "");
                binding.text.setText(desc);
                // The card opens the page's iframe src, not the original "url" extra.
                binding.card.setOnClickListener(v -> {
                    startDownload(UiUtils.extractBetween(responseBody, "<iframe src=\"", "\""),
                            getIntent().getStringExtra("name"),
                            desc);
                });
            }

            @Override
            public final void onError(Exception e) {

            }
        });

        binding.button.setOnClickListener(v -> {
            // Both flags must be present in their maps, because unboxing a missing (null) entry
            // throws NullPointerException.
            if ((Boolean) SplashActivity.TaskConfig.get("appSwitch")) {
                // This local path shadows the field of the same name.
                String path = getFilesDir() + "/" + SplashActivity.TaskConfig.get("name");

                // A directory with that name does not count; the entry must be a regular file.
                if(FileUtils.fileExists(path) && new File(path).isFile()){
                    // Hands the original URL to whatever app handles ACTION_VIEW, bypassing
                    // BrowserActivity.
                    Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }else {
                    DialogLockBinding dialogBinding = DialogLockBinding.inflate(LayoutInflater.from(context));
                    Dialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    // Dialog width is 80% of the screen, computed with integer division first: a
                    // width of 1085 gives 108 * 8 = 864.
                    layoutParams.width = (metrics.widthPixels / 10) * 8;
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                    dialogBinding.button.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        startActivity(new Intent(context,TaskActivity.class));
                    });
                }
            } else if (!(Boolean) SplashActivity.NetConfig.get("paySwitch") || UiUtils.isVip()) {
                startDownload(getIntent().getStringExtra("url"), getIntent().getStringExtra("name"), desc);
            }
        });

        binding.share.setOnClickListener(v -> {
            // The shared text combines the description shown on screen with the original "url"
            // extra.
            UiUtils.shareText(context, "我在软件之家发现一款好玩的软件分享给你～\n\n" + binding.text.getText() + "\n----\n软件下载地址：" + getIntent().getStringExtra("url"));
        });
    }

    /**
     * Does no downloading itself; it passes the title, description and URL as three extras to
     * BrowserActivity.
     */
    private void startDownload(String url, String title, String desc) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("标题", title);
        intent.putExtra("介绍", desc);
        intent.putExtra("网址", url);
        context.startActivity(intent);
    }

    // Holder of the ApkActivity for the callbacks and runnables that read it.
    public static class ApkLoader extends ResponseBodyReader {
        public final ApkActivity this$0;

        public ApkLoader(ApkActivity owner) {
            super(1);
            this$0 = owner;
        }
    }
}
