/*
 * Lets the user pick a gallery image, type watermark text, tune its size, spacing, alpha, colour
 * and trailing line breaks, preview the result live, then save it as a PNG. The three seek bars,
 * the line-break toggle, the text field, the colour callback and the image-picker result all run
 * the same rebuild. If the text is empty it shows an error and the plain bitmap. Otherwise it
 * builds s, fills a fresh WatermarkText from syys and the three bars, and passes binding.img to a
 * new WatermarkTask. Saving reads whatever drawable binding.img currently holds, on a worker
 * thread.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.util.FileUtils;
import app.util.UiUtils;
import toast.ToastHelper;
import watermark.WatermarkText;
import tasks.WatermarkTask;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityTpsyBinding;
import com.shixin.colorpickerdialog.dialogs.ColorPickerDialog;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PicturePlusWatermarkActivity extends BaseActivity<ActivityTpsyBinding> {
    /**
     * Source image decoded from the first picked file; it is reassigned only in onActivityResult,
     * and every rebuild passes this same field to the task.
     */
    private Bitmap bitmap = null;
    /**
     * Watermark string from the last rebuild, e.g. text "abc" with b3 checked becomes "abc\n\n";
     * if none of b1, b2 or b3 matches, it keeps its previous value.
     */
    private String s = "";
    /**
     * Picker intent whose MIME type and multi-select extra are set in initActivity, so that setup
     * must run before launchImagePicker fires it.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Latest watermark description; a new instance replaces it on every rebuild rather than being
     * edited in place.
     */
    private WatermarkText text;
    /**
     * Request code that launchImagePicker sends and onActivityResult checks before reading the
     * result.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Watermark colour as ARGB, starting opaque white; applyColor overwrites it, and it seeds the
     * colour dialog's initial selection.
     */
    private int syys = 0xFFFFFFFF;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        // init() applies the settings chained above, so it has to be called after them.
        immersionBar.init();
        //背景设置圆角
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        //动画
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        // The title slides in from 120 px left, the close button from 120 px right and the panel
        // from 120 px below, all settling at offset 0 over 1000 ms.
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        image.setType("image/*");
        // Multi-select is allowed, and onActivityResult gathers every returned path, but only the
        // first is decoded.
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        //相册
        binding.xztp.setOnClickListener(view -> launchImagePicker(view));
        //关闭
        binding.guan.setOnClickListener(view -> onCloseClicked(view));
        //切换选项面板
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> updateChipStyle(group, checkedId));
        //选择水印颜色
        binding.ys.setOnClickListener(view -> openColorPicker(view));
        //选择水印大小类型
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // With no text there is nothing to draw, so the field is flagged and the unmarked
                // bitmap is shown in place of any older preview.
                if (TextUtils.isEmpty(binding.edittext.getText())) {
                    binding.edittext.setError("请输入水印内容");
                    binding.img.setImageBitmap(bitmap);
                } else {
                    // The toggle picks how many newlines follow the text: b1 none, b2 one, b3 two.
                    if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                        s = String.valueOf(binding.edittext.getText());
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                        s = binding.edittext.getText() + "\n";
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                        s = binding.edittext.getText() + "\n\n";
                    }
                    text = new WatermarkText(s);
                    text.color = syys;
                    // All three bars are read fresh here, not just the one that moved, so the
                    // value argument goes unused and any bar change re-renders with the current
                    // settings of all three.
                    text.alpha = binding.seekbar3.getProgress();
                    // Spacing progress is widened to double because spacing.value is assigned as a
                    // double.
                    text.spacing.value = (double) binding.seekbar2.getProgress();
                    text.size = binding.seekbar1.getProgress();
                    // A new task is created on each progress step, with two empty lists and the
                    // flag true, and it gets binding.img as its execute argument.
                    new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
                }
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        //选择水印间距类型
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            // Same rebuild as the size bar; moving the spacing bar re-renders with all three
            // current bar values.
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if (TextUtils.isEmpty(binding.edittext.getText())) {
                    binding.edittext.setError("请输入水印内容");
                    binding.img.setImageBitmap(bitmap);
                } else {
                    if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                        s = String.valueOf(binding.edittext.getText());
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                        s = binding.edittext.getText() + "\n";
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                        s = binding.edittext.getText() + "\n\n";
                    }
                    text = new WatermarkText(s);
                    text.color = syys;
                    text.alpha = binding.seekbar3.getProgress();
                    text.spacing.value = (double) binding.seekbar2.getProgress();
                    text.size = binding.seekbar1.getProgress();
                    new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        //选择水印透明度类型
        binding.seekbar3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            // Same rebuild again; the alpha comes from this bar's progress, applied on top of any
            // alpha carried in syys.
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if (TextUtils.isEmpty(binding.edittext.getText())) {
                    binding.edittext.setError("请输入水印内容");
                    binding.img.setImageBitmap(bitmap);
                } else {
                    if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                        s = String.valueOf(binding.edittext.getText());
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                        s = binding.edittext.getText() + "\n";
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                        s = binding.edittext.getText() + "\n\n";
                    }
                    text = new WatermarkText(s);
                    text.color = syys;
                    text.alpha = binding.seekbar3.getProgress();
                    text.spacing.value = (double) binding.seekbar2.getProgress();
                    text.size = binding.seekbar1.getProgress();
                    new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        //选择水印文字后的换行方式
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The listener fires on both check and uncheck events; isChecked is ignored and the
            // rebuild relies on getCheckedButtonId alone.
            if (TextUtils.isEmpty(binding.edittext.getText())) {
                binding.edittext.setError("请输入水印内容");
                binding.img.setImageBitmap(bitmap);
            } else {
                if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                    s = String.valueOf(binding.edittext.getText());
                } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                    s = binding.edittext.getText() + "\n";
                } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                    s = binding.edittext.getText() + "\n\n";
                }
                text = new WatermarkText(s);
                text.color = syys;
                text.alpha = binding.seekbar3.getProgress();
                text.spacing.value = (double) binding.seekbar2.getProgress();
                text.size = binding.seekbar1.getProgress();
                new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
            }
        });

        //输入水印内容
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Runs on every edit and reads the field itself instead of the sequence argument;
                // deleting the last character drops back to the unmarked bitmap.
                if (TextUtils.isEmpty(binding.edittext.getText())) {
                    binding.edittext.setError("请输入水印内容");
                    binding.img.setImageBitmap(bitmap);
                } else {
                    if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                        s = String.valueOf(binding.edittext.getText());
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                        s = binding.edittext.getText() + "\n";
                    } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                        s = binding.edittext.getText() + "\n\n";
                    }
                    text = new WatermarkText(s);
                    text.color = syys;
                    text.alpha = binding.seekbar3.getProgress();
                    text.spacing.value = (double) binding.seekbar2.getProgress();
                    text.size = binding.seekbar1.getProgress();
                    new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //保存图片

        binding.bctp.setOnClickListener(view -> doShare(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and null data leave the screen
        // unchanged.
        if (requestCode == REQ_CD_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                final ArrayList<String> _filePath = new ArrayList<>();
                if (data != null) {
                    // ClipData is present when several images were chosen; otherwise the single
                    // image arrives through getData.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            ClipData.Item _item = data.getClipData().getItemAt(i);
                            _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), _item.getUri()));
                        }
                    } else
                        _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), data.getData()));
                    androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                    // Once an image is loaded, the pick button moves to the bottom end and is
                    // relabelled for re-picking.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.xztp.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    binding.xztp.setLayoutParams(layoutParams);
                    binding.xztp.setText("重选");
                    binding.img.setVisibility(View.VISIBLE);
                    // The save button is pinned to the bottom and shown only after an image
                    // exists, so doSaveImage always has a drawable to read.
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.bctp.getLayoutParams();
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    binding.bctp.setLayoutParams(layoutParams1);
                    binding.bctp.setVisibility(View.VISIBLE);
                    // Only index 0 is decoded, so with several selections the rest are ignored.
                    bitmap = FileUtils.decodeSampledBitmap(_filePath.get(0));
                    // Any text typed before picking is applied to the new image right away through
                    // the same rebuild.
                    if (TextUtils.isEmpty(binding.edittext.getText())) {
                        binding.edittext.setError("请输入水印内容");
                        binding.img.setImageBitmap(bitmap);
                    } else {
                        if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                            s = String.valueOf(binding.edittext.getText());
                        } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                            s = binding.edittext.getText() + "\n";
                        } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                            s = binding.edittext.getText() + "\n\n";
                        }
                        text = new WatermarkText(s);
                        text.color = syys;
                        text.alpha = binding.seekbar3.getProgress();
                        text.spacing.value = (double) binding.seekbar2.getProgress();
                        text.size = binding.seekbar1.getProgress();
                        new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
                    }
                }
            }
        }
    }

    public void launchImagePicker(View view) {
        // Starts the picker configured in initActivity; the result comes back through
        // onActivityResult with REQ_CD_IMAGE.
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    public void onCloseClicked(View view) {
        finish();
    }

    /**
     * syys is stored before the rebuild because the rebuild reads the field rather than the color
     * argument; swapping the order would draw with the previous colour.
     */
    private void applyColor(ColorPickerDialog dialog, int color) {
        syys = color;
        // The swatch view mirrors the chosen colour so the current choice stays visible.
        binding.syys.setBackgroundColor(color);
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            binding.edittext.setError("请输入水印内容");
            binding.img.setImageBitmap(bitmap);
        } else {
            if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                s = String.valueOf(binding.edittext.getText());
            } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                s = binding.edittext.getText() + "\n";
            } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                s = binding.edittext.getText() + "\n\n";
            }
            text = new WatermarkText(s);
            text.color = syys;
            text.alpha = binding.seekbar3.getProgress();
            text.spacing.value = (double) binding.seekbar2.getProgress();
            text.size = binding.seekbar1.getProgress();
            new WatermarkTask(context, bitmap, new ArrayList<>(), text, new ArrayList<>(), true).execute(binding.img);
        }
    }

    /**
     * The dialog opens on the current syys with alpha enabled, so the picked colour can carry its
     * own transparency besides the alpha bar; the selection goes to applyColor.
     */
    public void openColorPicker(View view) {
        new ColorPickerDialog()
                .withTitle("选择水印颜色")
                .withTheme(R.style.ColorPickerDialog)
                .withAlphaEnabled(true)
                .withColor(syys)
                .withPresets(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B)
                .withCornerRadius(16)
                .withListener((dialog, color) -> applyColor(dialog, color))
                .show(getSupportFragmentManager(), "选择水印颜色");
    }

    /**
     * Two chips switch between two option panels: the checked chip gets a translucent tint (alpha
     * 0x26) of the same green used for its text, and the other is reset to the theme colours.
     */
    private void updateChipStyle(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        // Any id other than chip1 or chip2 matches neither branch and leaves chips and panels as
        // they are.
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

    /**
     * A null path means saving failed, so an error toast is shown; otherwise the toast shows where
     * the file went.
     */
    public void showSavedMessage(String filePath) {
        (filePath == null ? ToastHelper.error(context, "保存失败") : ToastHelper.makeText(context, "已保存到：" + filePath)).show();
    }

    public void doShare(View view) {
        // The loading dialog is shown on the UI thread before the bitmap is written on a separate
        // thread, so file I/O does not run on the main thread.
        UiUtils.showLoading(context);
        new Thread(() -> doSaveImage()).start();
    }

    public void doSaveImage() {
        // The bitmap comes from the preview's drawable, whether watermarked or plain, and the cast
        // expects it to be a BitmapDrawable; the millisecond timestamp in the name (pattern
        // yyyy-MM-dd-HH-mm-ss-SSS) keeps quick repeated saves from sharing a name.
        String filePath = UiUtils.saveBitmap(
                ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                "/软件之家/图片加水印/",
                "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png"
        );
        // On success the loading dialog is dismissed only in the scan callback, once the media
        // scan reports back; on failure it is dismissed at once.
        if (filePath != null) {
            MediaScannerConnection.scanFile(
                    (android.app.Activity) context,
                    new String[]{filePath},
                    null,
                    (path, uri) -> {
                        // After scanning, the returned uri is also broadcast with the scan-file
                        // action before the dialog closes.
                        Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        );
                        mediaScanIntent.setData(uri);
                        ((android.app.Activity) context).sendBroadcast(mediaScanIntent);
                        UiUtils.loadingDialog.dismiss();
                    }
            );
        } else {
            UiUtils.loadingDialog.dismiss();
        }
        // This method runs on the worker thread, so the toast is posted to the UI thread; it is
        // posted right away and can appear before the scan callback dismisses the loading dialog.
        runOnUiThread(() -> showSavedMessage(filePath));
    }
}
