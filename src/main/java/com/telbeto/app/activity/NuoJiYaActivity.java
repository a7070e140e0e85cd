/*
 * Screen where text typed into an edit field is mirrored live onto a card view, which can then be
 * captured as a PNG and saved to storage. initActivity styles the bar, rounds and animates the
 * panel, and hooks up the text watcher, the chip group and the save button. Saving runs in order:
 * onSaveClick shows the loading dialog, saveCardImage captures the card through its drawing cache
 * and writes the file, and onSavedToast reports the result and turns the drawing cache off again.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.tasks.AnimatorUtil;
import toast.ToastHelper;
import app.util.UiUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityNuojiyaBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NuoJiYaActivity extends BaseActivity<ActivityNuojiyaBinding> {


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // 设置背景
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        // 开启各种动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0}, 1000);

        // 事件监听
        binding.guan.setOnClickListener(this::onCloseClick);
        binding.chipGroup.setOnCheckedChangeListener(this::onChipChanged);
        // Only onTextChanged acts: every edit copies the whole current text, not just the changed
        // range, onto binding.textview.
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textview.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.button1.setOnClickListener(this::onSaveClick);
    }

    /**
     * Two-panel toggle: the checked chip gets the translucent green fill with green text, the
     * other chip gets the resource colors, and linear1 or linear2 is shown to match; an unknown id
     * changes nothing.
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

    /**
     * Shows the loading dialog first; the capture and the file write then run on the UI thread,
     * which alone may touch the card's views.
     */
    public void onSaveClick(View view) {
        UiUtils.showLoading(context);
        binding.card.post(this::saveCardImage);
    }

    public void saveCardImage() {

        // The drawing cache must be enabled and built before getDrawingCache() is read; otherwise
        // there is no bitmap of the card to save.
        binding.card.setDrawingCacheEnabled(true);
        binding.card.buildDrawingCache(true);
        // The file name carries the current time down to the millisecond, in the pattern
        // yyyy-MM-dd-HH-mm-ss-SSS, under the folder path given as the second argument. A null
        // result is treated as a failed save.
        String str = UiUtils.saveBitmap(binding.card.getDrawingCache(), "/示例应用/诺基亚生成/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
        if (str != null) {
            // On success, the loading dialog closes only in the scan callback, after the media
            // scan broadcast is sent, so the dialog stays up until the image is registered.
            MediaScannerConnection.scanFile((Activity) context, new String[]{str}, null, (path, uri) -> {
                // 刷新系统相册
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                ((Activity) context).sendBroadcast(intent);
                UiUtils.loadingDialog.dismiss();// 关闭加载
            });
        } else {
            // With no saved file there is nothing to scan, so the dialog closes here.
            UiUtils.loadingDialog.dismiss();
        }
        // This method already runs on the UI thread through card.post, so runOnUiThread runs
        // onSavedToast at once, without waiting for the scan callback.
        runOnUiThread(() -> onSavedToast(str));
    }

    private void onSavedToast(String str) {
        if (str != null) {
            ToastHelper.success(context, "已保存到：" + str).show();
        } else {
            ToastHelper.error(context, "保存失败").show();
        }
        // Turning the cache off here releases the captured bitmap, so this must stay after
        // saveBitmap has used it.
        binding.card.setDrawingCacheEnabled(false);
        binding.card.buildDrawingCache(false);
    }

    public void onCloseClick(View view) {
        finish();
    }
}
