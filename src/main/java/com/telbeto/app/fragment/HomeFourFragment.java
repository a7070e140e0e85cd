/*
 * Builds the profile and settings page. It shows the nickname, brief and avatar stored in shared
 * preferences, and wires taps to activity launches, an announcement dialog, a group QR scan and a
 * website link. Several parts depend on entries in SplashActivity.NetConfig: the paySwitch,
 * dialogSwitch and groupSwitch flags and the matching text values. The style row cycles nightMode
 * through 0, 1 and 2, applies it through AppCompatDelegate and persists it under MODE_NIGHT.
 * lazyLoad and onShow apply the same bar styling and entrance animation.
 */
package com.telbeto.app.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.DialogGonggaoBinding;
import com.telbeto.databinding.FragmentHomeFourBinding;

import app.util.UiUtils;

public class HomeFourFragment extends BaseFragment<FragmentHomeFourBinding> {
    /**
     * 0 means dark (MODE_NIGHT_YES), 1 means light (MODE_NIGHT_NO) and 2 means follow the system.
     * onInitView replaces the default with the stored value.
     */
    private Integer nightMode = 2;

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentHomeFourBinding binding, FragmentActivity activity) {
        // Only srl takes its color from the white resource. The six tiles use the fixed color
        // 0xFF3B4043.
        UiUtils.setRoundedBackground(requireContext(), binding.srl, getResources().getColor(R.color.white), 36, 36, 0, 0);
        UiUtils.setRoundedBackground(requireContext(), binding.wdzy, 0xFF3B4043, 20, 20, 20, 20);
        UiUtils.setRoundedBackground(requireContext(), binding.wdzy1, 0xFF3B4043, 20, 20, 20, 20);
        UiUtils.setRoundedBackground(requireContext(), binding.rjsz, 0xFF3B4043, 20, 20, 20, 20);
        UiUtils.setRoundedBackground(requireContext(), binding.rjsz1, 0xFF3B4043, 20, 20, 20, 20);
        UiUtils.setRoundedBackground(requireContext(), binding.gftz, 0xFF3B4043, 20, 20, 20, 20);
        UiUtils.setRoundedBackground(requireContext(), binding.gftz1, 0xFF3B4043, 20, 20, 20, 20);
        binding.gy.setOnClickListener(this::onAboutClick);
        binding.setting.setOnClickListener(this::onSettingClick);
        binding.zy.setOnClickListener(this::onModifyDataClick);
        // This empty listener is replaced a few lines below, because a View keeps only its latest
        // click listener.
        binding.vipButton.setOnClickListener(v -> {  });
        // The cast unboxes a Boolean, so NetConfig must map paySwitch to a Boolean. A missing key
        // yields null and the unboxing throws NullPointerException.
        int isShow = (boolean) SplashActivity.NetConfig.get("paySwitch")?View.VISIBLE:View.GONE;
        binding.vipLayoutRoot.setVisibility(isShow);
        // Members see "有效期至" followed by their expiry date and the renew label. Everyone else sees
        // the vipSay text and the open label.
        binding.vipTextView2.setText(UiUtils.isVip() ?"有效期至".concat(UiUtils.getVipDate()) : getResources().getText(R.string.vipSay));
        binding.vipButton.setText(UiUtils.isVip() ? "续费会员" : "开通会员");
        binding.vipButton.setOnClickListener(this::onVipClick);
        binding.tz.setOnClickListener(this::onAnnouncementClick);
        binding.jlq.setOnClickListener(this::onGroupClick);
        binding.gfwz.setOnClickListener(this::onWebsiteClick);
        binding.appStyles.setOnClickListener(v -> onStylesClick(binding, v));
        // Only the label is set from the stored value. The mode itself is not applied here, and a
        // value outside 0 to 2 leaves the label unchanged.
        nightMode = Application.sharedPreferences.getInt("MODE_NIGHT", 2);
        if (nightMode == 0) {
            binding.stylesText.setText("暗色");
        } else if (nightMode == 1) {
            binding.stylesText.setText("白色");
        } else if (nightMode == 2) {
            binding.stylesText.setText("默认");
        }
        binding.nc.setText(Application.sharedPreferences.getString("user_nick", ""));
        binding.qm.setText(Application.sharedPreferences.getString("brief", ""));
        Glide.with(context).load(Application.sharedPreferences.getString("avatar", "")).placeholder(R.drawable.ic_nan).into(binding.icon);
    }

    public void onAboutClick(View v) {
        startActivity(new Intent(requireContext(), AboutActivity.class));
    }

    public void onSettingClick(View v) {
        startActivity(new Intent(requireContext(), SettingActivity.class));
    }

    public void onStylesClick(FragmentHomeFourBinding binding,View v) {
        SharedPreferences.Editor editor;
        // Cycles 2→0, 0→1 and 1→2. Any value of 2 or more wraps to 0.
        nightMode = nightMode >= 2 ? 0 : nightMode + 1;
        if (nightMode == 0) {
            binding.stylesText.setText("暗色");
            // The mode is applied first and then persisted with apply(), which writes
            // asynchronously, so onInitView shows the matching label next time.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            editor = Application.sharedPreferences.edit();
            editor.putInt("MODE_NIGHT", 0).apply();
        } else if (nightMode == 1) {
            binding.stylesText.setText("白色");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            editor = Application.sharedPreferences.edit();
            editor.putInt("MODE_NIGHT", 1).apply();
        } else if (nightMode == 2) {
            binding.stylesText.setText("默认");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            editor = Application.sharedPreferences.edit();
            editor.putInt("MODE_NIGHT", 2).apply();
        }
    }

    /**
     * 我的主页-修改资料-点击
     */
    public void onModifyDataClick(View v) {
        startActivity(new Intent(requireContext(), ModifyDataActivity.class));
    }

    /**
     * 我的主页-vip-点击
     */
    public void onVipClick(View v) {
        // Uses the host activity as the context. Like requireContext, it throws if the fragment is
        // detached.
        startActivity(new Intent(requireActivity(), VipActivity.class));
    }

    /**
     * 我的主页-软件通知-点击
     */
    public void onAnnouncementClick(View v) {
        // The cast unboxes a Boolean, so dialogSwitch must be present as a Boolean. When it is
        // false, the tap does nothing.
        if ((boolean) SplashActivity.NetConfig.get("dialogSwitch")) {
            DialogGonggaoBinding binding = DialogGonggaoBinding.inflate(LayoutInflater.from(context));
            final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setView(binding.getRoot())
                    .create();
            alertDialog.show();
            // The window attributes are read and changed after show().
            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            // Division comes first, so a width of 1085 px gives 1085 / 10 = 108, times 9 = 972.
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            alertDialog.getWindow().setAttributes(params);
            alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
            // String.valueOf renders a missing value as the text "null".
            binding.nr.setText(String.valueOf(SplashActivity.NetConfig.get("dialogContent")));
            binding.button1.setOnClickListener(view -> alertDialog.dismiss());
            binding.button2.setOnClickListener(view -> onGroupJoinDialogClick(alertDialog, view));
        }
    }

    /**
     * 我的主页-加入群-点击
     */
    public void onGroupClick(View v) {
        if ((boolean) SplashActivity.NetConfig.get("groupSwitch")) {
            // The key is passed through String.valueOf, so a missing value becomes "null".
            UiUtils.openQqQrScan(context, String.valueOf(SplashActivity.NetConfig.get("groupKey")));
        }
    }

    /**
     * 我的主页-官方网站-点击
     */
    public void onWebsiteClick(View v) {
        Uri uri = Uri.parse(String.valueOf(SplashActivity.NetConfig.get("officialWebsite")));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    /**
     * 公告对话框-第二个按钮-点击：加入群并关闭对话框
     *
     * @param alertDialog 对话框
     * @param v           View
     */
    public void onGroupJoinDialogClick(AlertDialog alertDialog, View v) {
        if ((boolean) SplashActivity.NetConfig.get("groupSwitch")) {
            UiUtils.openQqQrScan(context, String.valueOf(SplashActivity.NetConfig.get("groupKey")));
        }
        // The dialog closes whether or not groupSwitch allowed the scan.
        alertDialog.dismiss();
    }

    @Override
    public void lazyLoad() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFF7F7F7");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        // The settings above are collected on the builder and take effect only when init() runs.
        immersionBar.init();
        // Both animators run at the same time on srl: over one second it slides up from a
        // 120-pixel offset and fades in from fully transparent.
        ObjectAnimator.ofFloat(binding.srl, "translationY", 120f, 0f).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl, "alpha", 0f, 1f).setDuration(1000).start();
    }

    @Override
    public void onShow() {
        // Repeats lazyLoad's bar styling and animation, so each return to this page restyles the
        // bars and replays the entrance.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFF7F7F7");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        ObjectAnimator.ofFloat(binding.srl, "translationY", 120f, 0f).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl, "alpha", 0f, 1f).setDuration(1000).start();
    }

    @Override
    public void onHidden() {

    }
}
