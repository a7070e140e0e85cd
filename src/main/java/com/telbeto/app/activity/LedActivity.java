/*
 * Collects LED banner settings (text, text and background colours, and two seek-bar values) and
 * starts LedShowActivity with them as Intent extras. The two colour pickers write into textColor
 * and backColor and tint their preview views. onShowClick reads those fields, the edit text and
 * both seek bars at the moment of the tap. The chip group only switches which of two settings
 * panels is visible.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import toast.ToastHelper;
import app.util.UiUtils;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityLedBinding;
import com.shixin.colorpickerdialog.dialogs.ColorPickerDialog;

public class LedActivity extends BaseActivity<ActivityLedBinding> {

    @Override
    public void initActivity(Bundle b) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor("#FF62C372").fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // The title, back button and panel start offset by 120 and animate back to 0, sliding in
        // from different sides.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        binding.guan.setOnClickListener(v -> onBackClick(v));

        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> onChipChecked(group, checkedId));

        binding.selectColor1.setOnClickListener(v -> onTextColorClick(v));

        binding.selectColor2.setOnClickListener(v -> onBackColorClick(v));

        binding.button1.setOnClickListener(v -> onShowClick(v));
    }

    /**
     * The default text colour is opaque black and is sent as "wzys" if the picker is never used.
     */
    private int textColor = 0xFF000000;

    /**
     * The default background colour is opaque white and is sent as "bjys" if the picker is never
     * used.
     */
    private int backColor = 0xFFFFFFFF;

    // Highlights the checked chip and shows its panel
    private void onChipChecked(ChipGroup group, int checkedId) {
        // The branches mirror each other; an id that matches neither chip leaves the UI unchanged.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            // Starting the transition before the visibility swap makes the panel change animate.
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

    /**
     * Listener for the text colour dialog. It stores the choice for onShowClick and shows it on
     * the preview swatch. Its alpha can be below 0xFF because the dialog enables alpha.
     */
    private void onTextColorPicked(ColorPickerDialog dialog, int color) {
        textColor = color;
        binding.textColor.setBackgroundColor(color);
    }

    public void onTextColorClick(View view) {
        // The dialog opens on the current textColor, so reopening it starts from the last pick.
        // The presets are ARGB ints, which are negative because the alpha byte has its high bit
        // set.
        new ColorPickerDialog()
                .withTitle("选择文本颜色")
                .withTheme(R.style.ColorPickerDialog)
                .withAlphaEnabled(true)
                .withColor(textColor)
                .withPresets(-769226, -1499549,
                        -6543440, -10011977,
                        -12627531, -14575885,
                        -16537100, -16728876,
                        -16738680, -11751600,
                        -7617718, -3285959,
                        -5317, -16121,
                        -26624, -43230,
                        -8825528, -6381922,
                        -10453621)
                .withCornerRadius(16)
                .withListener(this::onTextColorPicked)
                .show(getSupportFragmentManager(), "选择文本颜色");
    }

    /**
     * Listener for the background dialog; it mirrors onTextColorPicked for backColor and its
     * swatch.
     */
    private void onBackColorPicked(ColorPickerDialog dialog, int color) {
        backColor = color;
        binding.backColor.setBackgroundColor(color);
    }

    public void onBackColorClick(View view) {
        // Uses the same presets and settings as onTextColorClick but starts from backColor; the
        // tag passed to show is the dialog title.
        new ColorPickerDialog()
                .withTitle("选择背景颜色")
                .withTheme(R.style.ColorPickerDialog)
                .withAlphaEnabled(true)
                .withColor(backColor)
                .withPresets(-769226, -1499549,
                        -6543440, -10011977,
                        -12627531, -14575885,
                        -16537100, -16728876,
                        -16738680, -11751600,
                        -7617718, -3285959,
                        -5317, -16121,
                        -26624, -43230,
                        -8825528, -6381922,
                        -10453621)
                .withCornerRadius(16)
                .withListener(this::onBackColorPicked)
                .show(getSupportFragmentManager(), "选择背景颜色");
    }

    public void onShowClick(View view) {
        // Empty text stops here with a warning, so LedShowActivity is never started without
        // content.
        if (TextUtils.isEmpty(binding.edit.getText())) {
            ToastHelper.warning(context, "请输入字幕内容").show();
        } else {
            Intent it = new Intent(context, LedShowActivity.class);
            // These extra keys must match the ones LedShowActivity reads. Through "sd", seekbar2
            // feeds setTextSpeed, and through "dx", seekbar1 feeds setTextSize, both as raw
            // progress values.
            it.putExtra("nr", String.valueOf(binding.edit.getText()));
            it.putExtra("bjys", backColor);
            it.putExtra("wzys", textColor);
            it.putExtra("sd", binding.seekbar2.getProgress());
            it.putExtra("dx", binding.seekbar1.getProgress());
            startActivity(it);
        }
    }

}
