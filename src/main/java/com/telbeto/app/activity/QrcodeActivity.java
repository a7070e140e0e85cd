/*
 * Turns the text typed into the edit box into a 512 by 512 black-and-white QR code bitmap and
 * shows it. It then lets the user save that bitmap as a PNG, with a toast reporting the saved path
 * or a failure. initActivity attaches listener objects to the close button, the chip group and the
 * generate button. The public static methods at the end forward to the private handlers so code
 * outside the class can reach them. Saving needs a generated image first: the save button is made
 * visible and given its listener only after a successful generation, and saveQrCodeImage reads the
 * bitmap back from the image view.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import app.callback.ActionRunnable;

import app.ui.clicks.ActivityClickListener;

import app.util.UiUtils;

import com.gyf.immersionbar.ImmersionBar;

import app.tasks.AnimatorUtil;
import app.callbacks.ObjectClickListenerC;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;
import listeners.ChipCheckedListener;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;
import toast.ToastHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityQrcodeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * 二维码管理器
 */
public class QrcodeActivity extends BaseActivity<ActivityQrcodeBinding> {

    /** 初始化 */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The builder calls only record settings; init() applies them, so it has to stay the last
        // call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        //入场动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        // Each view starts offset by 120 px and moves back to 0 over 1000 ms: the title from the
        // left, the close button from the right and the panel from below.
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(new app.callbacks.ActivityClickListener(this, 14));

        //tab监听
        binding.chipGroup.setOnCheckedChangeListener(new ChipCheckedListener(5, this));

        //生成二维码
        binding.button1.setOnClickListener(new ObjectClickListenerC(14, this));
    }

    /** 生成按钮 */
    private void generateQrCodeImage(View view) {
        //判断是否为空
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            //提示
            ToastHelper.warning(context, "输入不能为空").show();
        } else {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            String content = String.valueOf(binding.edittext.getText());
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(content)) {
                // UTF-8 lets non-ASCII input such as Chinese text be encoded. Level H keeps the
                // code readable with about 30% of it damaged. Margin 0 drops the quiet zone, so
                // the code fills the whole 512 square.
                Hashtable hints = new Hashtable<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 0);
                try {
                    // Throws WriterException when the content cannot be encoded, for example when
                    // it is too long for a QR code at level H.
                    BitMatrix grid = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, hints);
                    // Pixels are stored row by row, so point (x, y) sits at y * 512 + x; for
                    // example x = 3, y = 2 is index 2 * 512 + 3 = 1027.
                    int[] pixels = new int[512 * 512];
                    for (int y = 0; y < 512; y++) {
                        for (int x = 0; x < 512; x++) {
                            //此条件永远不成立
                            if (x >= 256 && x < 256 && y >= 256 && y < 256) {
                                throw null;
                            }
                            // Set modules become opaque black and unset ones opaque white.
                            if (grid.get(x, y)) {
                                pixels[y * 512 + x] = Color.parseColor("#000000");
                            } else {
                                pixels[y * 512 + x] = Color.parseColor("#FFFFFF");
                            }
                        }
                    }
                    bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                    // A stride of 512 matches the row length used when filling the array, so each
                    // array row lands on one bitmap row.
                    bitmap.setPixels(pixels, 0, 512, 0, 0, 512, 512);
                } catch (WriterException e) {
                    System.out.print(e);
                    ToastHelper.error(context, "生成失败").show();
                    // Returns before the image view and save button are touched, so an earlier
                    // code and its save button stay as they were.
                    return;
                }
            }
            //赋值给图片控件
            binding.imageview.setImageBitmap(bitmap);
            //显示保存按钮
            binding.button2.setVisibility(View.VISIBLE);
            //点击监听
            binding.button2.setOnClickListener(new ActivityClickListener(this, 12));
        }
    }

    /** 保存二维码 */
    private void saveQrCodeImage() {
        // 获取二维码位图
        Bitmap bitmap = ((BitmapDrawable) binding.imageview.getDrawable()).getBitmap();
        // 保存位图
        String imagePath = UiUtils.saveBitmap(bitmap, "/软件之家/二维码生成/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
        // The file name carries the time down to milliseconds, as in
        // Image-yyyy-MM-dd-HH-mm-ss-SSS.png, so repeated saves get distinct names. A null path is
        // treated as failure and is not scanned. Both branches dismiss the loading dialog that
        // saveInBackground opened.
        if (imagePath != null) {
            // The callback also broadcasts a scan intent for the returned URI, and the dialog is
            // dismissed only inside it, so the dialog stays up until scanning finishes.
            MediaScannerConnection.scanFile((Activity) context, new String[]{imagePath}, null, (path, uri) -> {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                ((Activity) context).sendBroadcast(mediaScanIntent);
                UiUtils.loadingDialog.dismiss();
            });
        } else {
            UiUtils.loadingDialog.dismiss();
        }
        // Posted with runOnUiThread so the follow-up can touch views on the main thread even when
        // this method runs on another thread. The path, possibly null, is passed along.
        runOnUiThread(new ActionRunnable(4, this, imagePath));
    }

    /** 在此事件中加载等待弹窗 */
    private void saveInBackground(View view) {
        // The loading dialog is shown before the worker thread starts, so it is up while the work
        // runs off the main thread; its dismissal happens in saveQrCodeImage.
        UiUtils.showLoading(context);
        new Thread(new androidx.core.widget.SaveQrCodeRunnable(6, this)).start();
    }

    //显示保存结果
    private void showSavedMessage(String imagePath) {
        // A null path means saving failed.
        if (imagePath != null) {
            ToastHelper.success(context, "已保存到：" + imagePath).show();
        } else {
            ToastHelper.error(context, "保存失败").show();
        }
    }

    /** 关闭页面 */
    private void closeActivity(View view) {
        finish();
    }

    /** Chip监听 */
    private void applyChipChecked(ChipGroup chipGroup, int checkedId) {
        // These are two independent checks. The chosen chip gets the highlight colors and its
        // panel is shown, while the other chip gets the default colors and its panel is hidden.
        // Any other id, such as -1 when nothing is checked, changes nothing.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip1.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip2.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    // 供监听器调用的入口
    public static void onGenerateClick(QrcodeActivity activity, View view) {
        activity.generateQrCodeImage(view);
    }

    public static void onChipChecked(QrcodeActivity activity, ChipGroup group, int checkedId) {
        activity.applyChipChecked(group, checkedId);
    }

    public static void runSaveQrCode(QrcodeActivity activity) {
        activity.saveQrCodeImage();
    }

    public static void onCloseClick(QrcodeActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void onSaveClick(QrcodeActivity activity, View view) {
        activity.saveInBackground(view);
    }

    public static void onImageSaved(QrcodeActivity activity, String imagePath) {
        activity.showSavedMessage(imagePath);
    }
}
