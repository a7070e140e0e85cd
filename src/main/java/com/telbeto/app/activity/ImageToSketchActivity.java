/*
 * Lets the user pick an image from the system picker, shows it on a card with a sketch
 * transformation applied by Glide, and saves the displayed result as a PNG. initActivity wires the
 * click and chip listeners and prepares the picker Intent. onActivityResult fills the bitmap field
 * and the image view. onGenerateClick then reads the image view's drawable on a worker thread,
 * saves it, and reports the outcome through showSavedMessage on the UI thread. The bitmap field is
 * the only check that a picture has been chosen before saving.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import imagecache.CacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import toast.ToastHelper;
import transform.SketchTransformation;
import app.util.FileUtils;
import app.util.UiUtils;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityTpzsmBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageToSketchActivity extends BaseActivity<ActivityTpzsmBinding> {

    @Override
    public void initActivity(Bundle b) {
        // The status bar uses the same green, 0xFF62C372, that onChipChecked gives the selected
        // chip's text.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // The title and back button start 120 to the left and right and the content panel 120
        // below, and each animates back to 0, so they slide in from different sides.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(v -> onBackClick(v));

        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> onChipChecked(group, checkedId));

        // The picker Intent is set up once here, so every tap on button1 reuses it;
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images through ClipData.
        image.setType("image/*");
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        binding.button1.setOnClickListener(v -> onPickImageClick(v));

        binding.button2.setOnClickListener(v -> onGenerateClick(v));
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        switch (_requestCode) {

            case REQ_CD_IMAGE:
                // A cancelled pick, or RESULT_OK with null data, leaves the card and the bitmap
                // field unchanged.
                if (_resultCode == RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        // Multiple selections arrive as ClipData items, while a single selection
                        // may come only through getData, which is why there is a fallback.
                        if (_data.getClipData() != null) {
                            for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
                                ClipData.Item _item = _data.getClipData().getItemAt(_index);
                                _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), _item.getUri()));
                            }
                        } else {
                            _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), _data.getData()));
                        }
                        binding.card.setVisibility(View.VISIBLE);

                        // Only the first path is decoded and shown. Setting bitmap here is what
                        // later lets onGenerateClick go ahead.
                        bitmap = FileUtils.decodeSampledBitmap(_filePath.get(0));
                        // Glide applies SketchTransformation before setting the image, so
                        // binding.img holds the sketch rather than the raw bitmap, and
                        // onGenerateClick saves that displayed drawable.
                        Glide.with(this).asBitmap()
                                .load(bitmap)
                                .apply(new RequestOptions().diskCacheStrategy(CacheStrategy.DEFAULT))
                                .apply(new RequestOptions()
                                        .transform(new SketchTransformation(), true))
                                .into(binding.img);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * This request code links the startActivityForResult call in onPickImageClick to the case
     * handled in onActivityResult.
     */
    public final int REQ_CD_IMAGE = 101;

    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);

    /**
     * Stays null until an image has been picked; onGenerateClick checks it and refuses to save
     * when nothing is loaded.
     */
    private Bitmap bitmap = null;

    // Highlights the checked chip and shows its panel
    private void onChipChecked(ChipGroup group, int checkedId) {
        // The two branches mirror each other. An id that matches neither chip, such as when no
        // chip is checked, changes nothing. The tint 0x2662C372 is the accent green at alpha 0x26,
        // about 15% opacity.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            // The delayed transition starts before the visibility changes, so the swap of linear1
            // and linear2 is animated.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }


    public void onBackClick(View view) {
        finish();
    }

    public void onPickImageClick(View view) {
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    public void onGenerateClick(View view) {
        if (bitmap == null) {
            // Shown when no image has been picked yet; nothing is saved.
            ToastHelper.warning(this, "请选择图片").show();
        } else {
            // The loading dialog is closed on both outcomes below: in the scan callback after a
            // successful save, or at once when saving returns null.
            UiUtils.showLoading(this);
            new Thread(() -> {
                // The file name carries the time down to milliseconds, so two saves within the
                // same second still get different names. The returned path feeds both the media
                // scan and the final message.
                final String savedPath = UiUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), "/软件之家/图片转素描/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                if (savedPath != null) {
                    // Let the gallery pick up the saved image
                    MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, (path, uri) -> {
                        // When the scan reports the file's Uri, a scanner broadcast is also sent
                        // for that Uri, and only then is the dialog closed.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        sendBroadcast(mediaScanIntent);
                        UiUtils.loadingDialog.dismiss();
                    });
                } else {
                    UiUtils.loadingDialog.dismiss();
                }
                // This runs on a worker thread, so the message is posted to the UI thread. It is
                // posted on both paths, and savedPath is null when saving failed.
                runOnUiThread(() -> showSavedMessage(savedPath));
            }).start();
        }
    }

    /**
     * Receives the path returned by saveBitmap. Null means saving failed, so an error toast
     * replaces the success message that shows the path.
     */
    private void showSavedMessage(String path) {
        if (path != null) {
            ToastHelper.success(this, "已保存到：" + path).show();
        } else {
            ToastHelper.error(this, "保存失败").show();
        }
    }

}
