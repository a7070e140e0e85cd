/*
 * Takes a number typed by the user and opens it in an external chat app through a VIEW intent on a
 * custom URI, and refuses empty input with a toast. A chip group toggles between the panels
 * linear1 and linear2 with the same colour swap as the turntable screen. Entry animations slide
 * the title, close button and panel into place.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import app.util.UiUtils;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityQzltBinding;
import toast.ToastHelper;

public class ForceChatActivity extends BaseActivity<ActivityQzltBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120.0F, 0.0F}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120.0F, 0.0F}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120.0F, 0.0F}, 1000);

        binding.guan.setOnClickListener(view -> onBackClicked(view));

        binding.chipGroup.setOnCheckedChangeListener((chipGroup, i) -> onChipChecked(chipGroup, i));

        binding.button1.setOnClickListener(view -> onChatClicked(view));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onChatClicked(View view) {
        // Only empty text is rejected; spaces or letters pass through unchanged.
        if (TextUtils.isEmpty(binding.edittext.getText())) {
            ToastHelper.makeText(context, "输入不能为空").show();
        } else {
            // The text is inserted exactly as typed as the uin parameter, so entering 12345 yields
            // uin=12345 followed by &version=1.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + binding.edittext.getText() + "&version=1")));
        }
    }

    private void onChipChecked(ChipGroup chipGroup, int checkedId) {
        // Each handled chip sets itself to the highlighted colours, resets the other chip to
        // itemBackColor and hui, and shows its own panel; other ids change nothing.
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

    /**
     * These static methods forward to the private handlers of the given instance, which are the
     * same handlers the lambdas in initActivity call.
     */
    public static void invokeBackClicked(ForceChatActivity forceChatActivity, View view) {
        forceChatActivity.onBackClicked(view);
    }

    public static void invokeChatClicked(ForceChatActivity forceChatActivity, View view) {
        forceChatActivity.onChatClicked(view);
    }

    public static void invokeChipChecked(ForceChatActivity forceChatActivity, ChipGroup chipGroup, int i) {
        forceChatActivity.onChipChecked(chipGroup, i);
    }
}
