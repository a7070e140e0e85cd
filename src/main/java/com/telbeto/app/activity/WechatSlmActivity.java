/*
 * Shows a text tool screen: the title, close button and card slide in, and a chip group switches
 * between two panels, linear1 and linear2. Each chip branch tints the chosen chip with a
 * translucent version of its green text color and resets the other chip to resource colors before
 * swapping the panels. The confirm button rewrites the input so that every character sits on its
 * own line.
 */
package com.telbeto.app.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.tasks.AnimatorUtil;
import app.util.UiUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityWxslmBinding;

import toast.ToastHelper;

public class WechatSlmActivity extends BaseActivity<ActivityWxslmBinding> {

    /**
     * 初始化视图时会执行
     * @param savedInstanceState
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //加载状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor("#FF62C372")
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

        //初始化圆角
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);

        // All three views start offset by 120 pixels, the title from the left and the other two
        // from the right or below, and settle at 0 over 1000 ms.
        AnimatorUtil.animate(binding.title,"translationX",new float[]{-120F,0F},1000L);
        AnimatorUtil.animate(binding.guan,"translationX",new float[]{120F,0F},1000L);
        AnimatorUtil.animate(binding.linear,"translationY",new float[]{120F,0F},1000L);

        binding.guan.setOnClickListener(v -> closePage(v));

        // Only chip1 and chip2 are handled. Any other checkedId, such as the id passed when no
        // chip is checked, leaves styling and panels unchanged.
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //匹配点击
            if (checkedId == R.id.chip1){
                //选中文本
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
                // The background uses the same RGB as the text with alpha 0x26, so it reads as a
                // faint wash of the text color.
                binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
                //非选
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));



                // Called before the visibility swap below, and likewise in the chip2 branch.
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }

            if (checkedId == R.id.chip2){
                //选中文本
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
                binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
                //非选
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));


                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });

        binding.button1.setOnClickListener(v -> onConfirmClicked(v));
    }

    public void closePage(View v) {finish();}

    public void onConfirmClicked(View v) {
        // TextUtils.isEmpty is true for null or zero length. Input of only spaces passes this
        // check.
        if (TextUtils.isEmpty(binding.edittext.getText())){
            ToastHelper.makeText(context,"输入不能为空").show();
        }else {
            // replace("", "\n") puts a newline before every character and one at the end, so "abc"
            // becomes "\na\nb\nc\n", and trim gives "a\nb\nc". Input of only spaces trims down to
            // an empty text.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

            //在每个字符之间插入换行
            binding.textview.setText(String.valueOf(binding.edittext.getText()).replace("","\n").trim());
        }
    }
}
