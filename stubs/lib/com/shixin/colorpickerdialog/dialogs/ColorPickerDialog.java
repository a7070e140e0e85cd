// Stand-in for ColorPickerDialog: a dialog fragment with preview, preset swatches and A/R/G/B sliders; OK calls the listener.
package com.shixin.colorpickerdialog.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

public class ColorPickerDialog extends DialogFragment {
    public interface OnColorPickedListener {
        void onColorPicked(ColorPickerDialog dialog, int color);
    }

    private String title;
    private int theme, cornerRadius;
    private boolean alphaEnabled;
    private int color = Color.BLACK;
    private int[] presets = new int[0];
    private OnColorPickedListener listener;

    public ColorPickerDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialog withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public ColorPickerDialog withAlphaEnabled(boolean enabled) {
        alphaEnabled = enabled;
        return this;
    }

    public ColorPickerDialog withColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog withPresets(int... presets) {
        this.presets = presets;
        return this;
    }

    public ColorPickerDialog withCornerRadius(int dp) {
        cornerRadius = dp;
        return this;
    }

    public ColorPickerDialog withListener(OnColorPickedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = requireContext();
        float dp = ctx.getResources().getDisplayMetrics().density;
        if (!alphaEnabled) color |= 0xFF000000;
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), 0);
        View preview = new View(ctx);
        root.addView(preview, new LinearLayout.LayoutParams(-1, (int) (40 * dp)));
        GridLayout grid = new GridLayout(ctx);
        grid.setColumnCount(6);
        root.addView(grid);
        SeekBar[] bars = new SeekBar[4];
        int[] shifts = {24, 16, 8, 0};
        Runnable show = () -> {
            preview.setBackgroundColor(color);
            for (int i = 0; i < 4; i++) bars[i].setProgress((color >>> shifts[i]) & 0xFF);
        };
        for (int i = 0; i < 4; i++) {
            int shift = shifts[i];
            SeekBar bar = bars[i] = new SeekBar(ctx);
            bar.setMax(255);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
                    if (!fromUser) return;
                    color = (color & ~(0xFF << shift)) | (value << shift);
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar s) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar s) {
                }
            });
            if (i > 0 || alphaEnabled) root.addView(bar);
        }
        for (int preset : presets) {
            View swatch = new View(ctx);
            swatch.setBackgroundColor(preset);
            swatch.setOnClickListener(v -> {
                color = preset;
                show.run();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = lp.height = (int) (36 * dp);
            lp.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
            grid.addView(swatch, lp);
        }
        show.run();
        AlertDialog dialog = (theme != 0 ? new AlertDialog.Builder(ctx, theme) : new AlertDialog.Builder(ctx))
                .setTitle(title)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onColorPicked(this, color);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (cornerRadius > 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(cornerRadius * dp);
            dialog.getWindow().setBackgroundDrawable(bg);
        }
        return dialog;
    }
}
