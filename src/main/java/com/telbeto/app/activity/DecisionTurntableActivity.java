/*
 * Runs a spinning decision wheel. The user types options separated by spaces in a dialog; the
 * options are shown on the wheel and saved as a JSON string array in the hidden file .zjd under
 * the app's external files directory, and the next launch reads that file back. Pressing go drives
 * the wheel's angle with a ValueAnimator to a random stop in the middle of a sector. A chip group
 * switches which of two panels is visible. The list field holds the current options and is
 * replaced, never edited, by loading and by confirming the dialog.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import app.util.FileUtils;
import app.util.UiUtils;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.app.widget.LuckPanLayout;
import com.telbeto.app.widget.RotatePan;
import com.telbeto.databinding.ActivityDecisionTurntableBinding;
import com.telbeto.databinding.DialogJdzpBinding;
import com.google.gson.Gson;
import listeners.PanUpdateListener;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class DecisionTurntableActivity extends BaseActivity<ActivityDecisionTurntableBinding> {
    /**
     * Current wheel options; stays empty until the saved file is loaded or the dialog is
     * confirmed.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        // The title, close button and content panel each animate from an offset back to 0 over
        // 1000: from the left, from the right and from below respectively.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0F, 0.0F}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0F, 0.0F}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120.0F, 0.0F}, 1000);

        binding.guan.setOnClickListener(view -> onBackClicked(view));

        binding.chipGroup.setOnCheckedChangeListener((chipGroup, i) -> onChipChecked(chipGroup, i));

        binding.button1.setOnClickListener(view -> showInputDialog(view));

        binding.luckPanLayout.setAnimationEndListener(i -> {
        });

        // Loading happens only when the saved file exists, so a first launch leaves the wheel with
        // the names it starts with.
        if (FileUtils.fileExists(getApplicationContext().getExternalFilesDir(null).getAbsolutePath().concat("/.zjd"))) {
            String file = getApplicationContext().getExternalFilesDir(null).getAbsolutePath().concat("/.zjd");
            FileUtils.createParentDirs(file);
            StringBuilder fileContent = new StringBuilder();
            FileReader fileReader = null;

            try {
                // Reads the whole file in 1024-char chunks; read returns -1 at the end, which ends
                // the loop, and FileReader decodes with the platform default charset.
                fileReader = new FileReader(new File(file));
                char[] buffer = new char[1024];
                int length;
                while ((length = fileReader.read(buffer)) > 0) {
                    fileContent.append(new String(buffer, 0, length));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the reader even when a read throws.
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Parsing runs even after a read error, on whatever text was collected; the type token
            // makes Gson build an ArrayList of Strings rather than a raw list.
            list = new Gson().fromJson(fileContent.toString(), new StringListTypeToken().getType());
            binding.rotatePan.setNames(list);
        }
        binding.go.setOnClickListener(view -> startSpin(view));
    }

    private void showInputDialog(View view) {
        final DialogJdzpBinding windowBinding = DialogJdzpBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle("设置方案")
                .setMessage("设置多个数据请用空格键分开哦")
                .setView(windowBinding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Integer division happens before the multiply: a 1080 px wide screen gives 108 * 9 = 972
        // px, and 1085 px also gives 972.
        int dialogWidth = screenWidth / 10 * 9;
        attributes.width = dialogWidth;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        // button1 only closes the dialog; button2 checks the input and applies it.
        windowBinding.button1.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        windowBinding.button2.setOnClickListener(view1 -> onDialogConfirm(windowBinding, dialog, view1));
    }

    private void onDialogConfirm(DialogJdzpBinding windowBinding, AlertDialog dialog, View view) {
        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces passes and is split below.
        if (TextUtils.isEmpty(windowBinding.textInputEditText1.getText())) {
            windowBinding.textInputLayout1.setError("请输入参数内容");
            windowBinding.textInputLayout1.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // Splits on single spaces: "yes no maybe" gives three options, while "yes  no" gives
            // "yes", "" and "no"; String.split drops trailing empty pieces.
            list = new ArrayList<>(Arrays.asList(String.valueOf(windowBinding.textInputEditText1.getText()).split(" ")));
            // The wheel is updated before saving, and the JSON written to the same .zjd path is
            // what initActivity reads on the next launch.
            binding.rotatePan.setNames(list);
            FileUtils.writeText(getApplicationContext().getExternalFilesDir(null).getAbsolutePath().concat("/.zjd"), new Gson().toJson(list));
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onChipChecked(ChipGroup chipGroup, int checkedId) {
        // Only chip1 and chip2 are handled; any other id, such as the one passed when the
        // selection is cleared, changes nothing.
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(644006770));
            binding.chip1.setTextColor(ColorStateList.valueOf(-10304654));
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            // chip1 shows linear1 and hides linear2, chip2 does the reverse, so exactly one panel
            // is visible after either choice.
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

    private void startSpin(View view) {
        LuckPanLayout panLayout = binding.luckPanLayout;
        RotatePan pan = panLayout.rotatePan;
        // randomCount is 4 to 15 full turns because Math.random() * 12 truncates to 0..11, and
        // randomAngle adds 0 to 359 degrees.
        int randomCount = (int) (Math.random() * 12) + 4;
        int randomAngle = (int) (Math.random() * 360);
        float totalDuration = randomCount + randomAngle / 360f;
        // Each turn takes 500 ms: 5 turns plus 180 degrees gives 5.5 * 500 = 2750 ms, so longer
        // spins also last longer.
        long animationDuration = (long) (totalDuration * 500);

        int i = pan.startAngle + randomCount * 360 + randomAngle;
        // End in the middle of a sector
        ValueAnimator valueAnimator = ValueAnimator.ofInt(pan.startAngle, i - (i % 360) % pan.sweepAngle + pan.halfAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new PanUpdateListener(pan));
        valueAnimator.addListener(new com.telbeto.app.widget.PanAnimatorListener(pan));
        valueAnimator.start();
        panLayout.setDelayTime(100);
        panLayout.setStartBtnEnable(false);
    }

    /**
     * These static methods forward to the private handlers of the given activity, so code holding
     * an instance can trigger them.
     */
    public static void invokeShowInputDialog(DecisionTurntableActivity activity, View view) {
        activity.showInputDialog(view);
    }

    public static void invokeDialogConfirm(DecisionTurntableActivity decisionTurntableActivity, DialogJdzpBinding dialogJdzpBinding, AlertDialog alertDialog, View view) {
        decisionTurntableActivity.onDialogConfirm(dialogJdzpBinding, alertDialog, view);
    }

    public static void invokeStartSpin(DecisionTurntableActivity decisionTurntableActivity, View view) {
        decisionTurntableActivity.startSpin(view);
    }

    public static void invokeBackClicked(DecisionTurntableActivity decisionTurntableActivity, View view) {
        decisionTurntableActivity.onBackClicked(view);
    }

    public static void invokeChipChecked(DecisionTurntableActivity decisionTurntableActivity, ChipGroup chipGroup, int i) {
        decisionTurntableActivity.onChipChecked(chipGroup, i);
    }

    /**
     * Needs no activity: it only closes the given dialog and ignores the view.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void ignoreChange(int i) {
    }
}
