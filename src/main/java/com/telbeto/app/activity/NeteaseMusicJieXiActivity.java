/*
 * Screen that hosts a web view on music.163.com, where the user browses to a song, and turns the
 * web view's current song address into a direct media link that can be copied. initActivity must
 * run first: it styles the status bar, plays slide-in animations, creates the AgentWeb stored in
 * mAgentWeb and wires every button. The parse and back handlers then read that AgentWeb. Parsing
 * reads the live page URL and writes the media URL into binding.textview, and the copy button puts
 * that same text on the clipboard. A chip group switches between two panels, linear1 and linear2.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import toast.ToastHelper;
import app.util.UiUtils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityWyyjxBinding;

public class NeteaseMusicJieXiActivity extends BaseActivity<ActivityWyyjxBinding> {
    /**
     * Set only in initActivity; onParseClick and onBackPressed dereference it, so both depend on
     * initActivity having run.
     */
    private AgentWeb mAgentWeb;

    @Override
    @SuppressLint("SetTextI18n")
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        // Gives the content panel a white rounded background with radii 30, 30, 0, 0. The title,
        // close button and panel then slide to their resting place over 1000 ms from offsets of
        // 120.
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        ObjectAnimator.ofFloat(binding.linear, "translationY", new float[]{120, 0}).setDuration(1000).start();
        // The web view fills binding.web (-1 is MATCH_PARENT for both sides), its progress
        // indicator uses the transparent color, and links that would open another app are refused;
        // go() starts loading the site right away.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResources().getColor(R.color.transparent))// 设置进度条颜色
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 禁止打开其他应用
                .createAgentWeb()
                .ready()
                .go("https://music.163.com/");
        // Turns off the overscroll edge effect and replaces the user agent with the platform's
        // default user agent for web views.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(context));
        binding.guan.setOnClickListener(this::onCloseClick);
        binding.chipGroup.setOnCheckedChangeListener(this::onChipChanged);
        binding.button1.setOnClickListener(this::onParseClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    /**
     * Copies whatever binding.textview shows at the moment, so before any successful parse it
     * copies that view's initial text; the success toast is shown in every case.
     */
    public void onCopyClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("clipboard", String.valueOf(binding.textview.getText()));
        clipboardManager.setPrimaryClip(clipData);
        ToastHelper.success(context, "复制成功").show();
    }

    /**
     * Swaps the visible panel. The checked chip gets a green fill at alpha 0x26 with solid green
     * text, and the other chip falls back to the itemBackColor and hui resource colors. Any other
     * checkedId, such as none checked, changes nothing.
     */
    private void onChipChanged(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0X2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0XFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0X2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0XFF62C372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    public void onParseClick(View view) {
        // The test uses the URL the web view shows now, so it passes only once the user has opened
        // a song page. For example '...song?id=123' becomes '...song?id=123&', the id 123 is cut
        // out, and the text becomes the outer media URL with id=123 and '.mp3' appended.
        if (mAgentWeb.getWebCreator().getWebView().getUrl().contains("song?id=")) {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            // 在地址末尾追加 "&" 作为结束标记，截取歌曲 id（到下一个参数之前）
            binding.textview.setText("http://music.163.com/song/media/outer/url?id=" + UiUtils.extractBetween(mAgentWeb.getWebCreator().getWebView().getUrl() + "&", "song?id=", "&") + ".mp3");
        } else {
            // No song id in the URL: the text view keeps its previous content and only an error
            // toast is shown.
            ToastHelper.error(context, "解析失败").show();
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // back() is asked first so that the Back key steps through web history; only when it
        // reports that nothing was handled does the activity close.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

}
