/*
 * Runs a drawing screen built around a PaletteView, letting the user switch between pen and
 * eraser, undo and redo strokes, and wipe the canvas. Each public static method forwards to a
 * private instance method on the activity it is given. Undo and redo move strokes between the
 * view's strokes and undoneStrokes lists, keep hasStrokes matching whether strokes is empty, then
 * redraw. initActivity styles the status bar, animates the header and panel into place, highlights
 * card3 and attaches click listeners to the menu button and five cards.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.util.UiUtils;
import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.ObjectClickListenerC;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.app.widget.PaletteView;
import com.telbeto.databinding.ActivityHuaBinding;


import java.util.ArrayList;

public class HuaActivity extends BaseActivity<ActivityHuaBinding> {

    public static void goBack(HuaActivity huaActivity, View view) {
        huaActivity.doBack(view);
    }

    private void doBack(View view) {
        finish();
    }

    public static void selectDraw(HuaActivity huaActivity, View view) {
        huaActivity.doDraw(view);
    }

    /**
     * Highlights card3 and resets card4 so that the highlighted card always matches the palette's
     * current mode.
     */
    private void doDraw(View view) {
        binding.card3.setCardBackgroundColor(getResources().getColor(R.color.SelectedBackColor));
        binding.card4.setCardBackgroundColor(getResources().getColor(R.color.appbarColor));
        //选择画笔
        binding.paletteView.setMode(PaletteView.Mode.DRAW);
    }

    public static void selectEraser(HuaActivity hua, View view) {
        hua.doErase(view);
    }

    /**
     * Mirrors doDraw with the two cards swapped, so exactly one of card3 and card4 appears
     * selected.
     */
    private void doErase(View view) {
        binding.card4.setCardBackgroundColor(getResources().getColor(R.color.SelectedBackColor));
        binding.card3.setCardBackgroundColor(getResources().getColor(R.color.appbarColor));
        //选择橡皮擦
        binding.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    public static void undoStroke(HuaActivity huaActivity, View view) {
        huaActivity.doUndo(view);
    }

    /**
     * A null strokes list counts as empty, which makes undo do nothing. Otherwise the newest
     * stroke is removed, so with 3 strokes the one at index 2 goes and 2 remain.
     */
    private void doUndo(View view) {
        PaletteView paletteView = binding.paletteView;
        ArrayList<PaletteView.Stroke> strokes = paletteView.strokes;
        int count;
        if (strokes == null) {
            count = 0;
        } else {
            count = strokes.size();
        }
        if (count > 0) {
            // Move the last stroke onto the redo stack
            PaletteView.Stroke stroke = (PaletteView.Stroke) paletteView.strokes.remove(count - 1);
            // The redo list is created on the first undo that finds a stroke, with an initial
            // capacity of 20.
            if (paletteView.undoneStrokes == null) {
                paletteView.undoneStrokes = new ArrayList<>(20);
            }
            // count is the size before removal, so a value of 1 means the list is now empty and
            // hasStrokes must be cleared.
            if (count == 1) {
                paletteView.hasStrokes = false;
            }
            paletteView.undoneStrokes.add(stroke);
            paletteView.redraw();
        }
    }

    public static void redoStroke(HuaActivity huaActivity, View view) {
        huaActivity.doRedo(view);
    }

    /**
     * Removes from the end of undoneStrokes, so repeated redos restore strokes in the reverse of
     * the order they were undone.
     */
    private void doRedo(View view) {
        PaletteView paletteView = binding.paletteView;
        ArrayList<PaletteView.Stroke> undoneStrokes = paletteView.undoneStrokes;
        int count;
        if (undoneStrokes == null) {
            count = 0;
        } else {
            count = undoneStrokes.size();
        }
        if (count > 0) {
            // Restore the most recently undone stroke
            PaletteView.Stroke stroke = (PaletteView.Stroke) paletteView.undoneStrokes.remove(count - 1);
            paletteView.strokes.add(stroke);
            // After the add, strokes holds at least one entry, so hasStrokes becomes true whatever
            // it was before.
            paletteView.hasStrokes = true;
            paletteView.redraw();
        }
    }

    public static void clearPalette(HuaActivity huaActivity, View view) {
        huaActivity.doClear(view);
    }

    private void doClear(View view) {
        // 清空画布
        PaletteView paletteView = binding.paletteView;
        // Nothing happens until the view has a buffer bitmap. Clearing undoneStrokes as well means
        // a cleared drawing cannot be brought back with redo.
        if (paletteView.bufferBitmap != null) {
            ArrayList<PaletteView.Stroke> strokes = paletteView.strokes;
            if (strokes != null) {
                strokes.clear();
            }
            ArrayList<PaletteView.Stroke> undoneStrokes = paletteView.undoneStrokes;
            if (undoneStrokes != null) {
                undoneStrokes.clear();
            }
            paletteView.hasStrokes = false;
            // eraseColor(0) fills the buffer with fully transparent pixels, and invalidate
            // schedules a repaint that shows the empty canvas.
            paletteView.bufferBitmap.eraseColor(0);
            paletteView.invalidate();
        }
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Sets up a transparent, coloured status bar that fits system windows and switches to dark
        // icons automatically.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // The title and the menu button slide in horizontally from opposite sides (-120 and +120),
        // while the panel rises from 120 below, and each ends at offset 0.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0f}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0f}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0f}, 1000);

        binding.guan.setOnClickListener(new MenuActivityClickListener(3, this));
        // card3 starts highlighted, using the same colour that doDraw applies to it.
        binding.card3.setCardBackgroundColor(getResources().getColor(R.color.SelectedBackColor));
        binding.card1.setOnClickListener(new ActivityRouteClickListener(this, 4));
        binding.card2.setOnClickListener(new ActivityClickListener(this, 6));
        binding.card3.setOnClickListener(new ActivityClickListener3(3, this));
        binding.card4.setOnClickListener(new ObjectClickListenerC(5, this));
        binding.card5.setOnClickListener(new ActivityClickListener2(3, this));
    }
}
