/*
 * Translates between Chinese and English. from indexes two parallel arrays, and the target is
 * always the other entry, 1 - from. translate checks the input, shows a loading dialog and hands
 * the text and the two codes to GoogleTranslator with this activity as callback. Both callback
 * methods dismiss that dialog. The static click methods are the entry points for the listener
 * objects wired in initActivity.
 */
package com.telbeto.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityGoogleTranslateBinding;

import app.callbacks.ActivityRouteClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerB;
import app.callbacks.ObjectClickListenerC;
import app.util.GoogleTranslator;
import app.util.UiUtils;
import toast.ToastHelper;

public class GoogleTranslateActivity extends BaseActivity<ActivityGoogleTranslateBinding> implements GoogleTranslator.TranslateCallback {
    // 源语言和目标语言：中文 ↔ 英语
    private static final String[] NAMES = {"中文", "英语"};
    /**
     * Must match NAMES in order and hold exactly two entries, since the target is picked as 1 -
     * from.
     */
    private static final String[] CODES = {"zh-CN", "en"};
    /**
     * Source index, always 0 or 1. 0 shows 中文 → 英语 and 1 shows 英语 → 中文.
     */
    private int from = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.guan.setOnClickListener(new ActivityRouteClickListener(this, 3));
        binding.button.setOnClickListener(new MixedClickListener(6, this));
        binding.swap.setOnClickListener(new ObjectClickListenerB(4, this));
        binding.copy.setOnClickListener(new ObjectClickListenerC(4, this));
        showLanguages();
    }

    private void showLanguages() {
        binding.from.setText(NAMES[from]);
        // Shows both labels from the same index, so the two labels can never name the same
        // language.
        binding.to.setText(NAMES[1 - from]);
    }

    private void translate() {
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            ToastHelper.warning(context, "请输入要翻译的内容").show();
            return;
        }
        UiUtils.showLoading(context);
        // With from = 1 this sends source "en" and target "zh-CN".
        GoogleTranslator.translate(String.valueOf(binding.edittext.getText()), CODES[from], CODES[1 - from], this);
    }

    @Override
    public void onTranslated(String text) {
        // Dismisses the dialog shown before the request and then writes the text into the result
        // view.
        UiUtils.loadingDialog.dismiss();
        binding.result.setText(text);
    }

    @Override
    public void onTranslateFailed(Exception e) {
        UiUtils.loadingDialog.dismiss();
        // The exception is not shown, and the user only sees a generic failure toast.
        ToastHelper.error(context, "翻译失败").show();
    }

    // 供监听器调用的入口
    public static void finishClick(GoogleTranslateActivity activity, View view) {
        activity.finish();
    }

    public static void translateClick(GoogleTranslateActivity activity, View view) {
        activity.translate();
    }

    public static void swapClick(GoogleTranslateActivity activity, View view) {
        // Flips 0 to 1 and back, while the input and result text stay as they are.
        activity.from = 1 - activity.from;
        activity.showLanguages();
    }

    public static void copyClick(GoogleTranslateActivity activity, View view) {
        // Nothing is copied and no toast is shown while the result is empty.
        if (TextUtils.isEmpty(activity.binding.result.getText())) return;
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", activity.binding.result.getText()));
        ToastHelper.success(activity.context, "已复制").show();
    }
}
