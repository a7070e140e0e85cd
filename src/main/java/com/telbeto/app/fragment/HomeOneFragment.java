/*
 * Home-tab screen: each lazy load styles the system bars, fades and slides the content in, starts
 * a background profile load on a new thread, picks a header image and greeting from the current
 * hour, and wires the buttons. A line of text comes from the "文案" preference or, while that is
 * empty, from a remote service. The user edits that text in a dialog and reads it in a copy
 * dialog. Two features are gated by NetConfig's paySwitch and VIP status. The static methods
 * forward to private instance methods so code outside the instance can reach them.
 */
package com.telbeto.app.fragment;

import helper.IntentExtrasHelper;

import imagecache.CacheStrategy;

import app.callback.ActionRunnable;
import runnables.HomeAvatarRunnable;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActivityClickListener3;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.DialogDismissClickListener;
import app.callbacks.ObjectClickListenerC;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.activity.AsmrActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.adapter.LookOnAdapter;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.DialogBottomSheetCgqsBinding;
import com.telbeto.databinding.DialogJdzpBinding;
import com.telbeto.databinding.FragmentHomeOneBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import tasks.ProfileLoadRunnable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import toast.ToastHelper;

import http.HttpRequest;

import target.ViewBitmapTarget;

public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {

    /**
     * Loads the avatar URL from the "avatar" preference into binding.icon, then shows the saved
     * text or fetches a new one; the outer catch logs any failure during setup, such as
     * requireContext on a detached fragment.
     */
    private void loadAvatar() {
        try {
            Glide.with(requireContext())
                    .asBitmap()
                    .load(Application.sharedPreferences.getString("avatar", ""))
                    .placeholder(R.drawable.ic_nan)
                    .OooOOo()
                    .diskCacheStrategy(CacheStrategy.PRIMARY)
                    .into(new ViewBitmapTarget(binding.icon) {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            // A loaded bitmap is handed, with this fragment, to a
                            // HomeAvatarRunnable posted on the UI thread; a null bitmap is
                            // dropped.
                            if (bitmap != null) {
                                requireActivity().runOnUiThread(new HomeAvatarRunnable(5, HomeOneFragment.this, bitmap));
                            }
                        }
                    });
            // The editor below only stores non-empty text, so once the user saves a line the
            // remote fetch no longer runs.
            if (Application.sharedPreferences.getString("文案", "").equals("")) {
                HttpRequest request = new HttpRequest();
                request.url = "https://v1.hitokoto.cn/";
                // The callback carries this fragment so the response path can reach it; onFailure
                // does nothing, leaving the text view unchanged.
                request.newCall().enqueue(new HitokotoCallback(HomeOneFragment.this) {
                    @Override
                    public void onResponse(Object obj) {
                        String jsonStr = (String) obj;
                        try {
                            Gson json = new Gson();

                            // The type token makes Gson build a HashMap<String, Object> from the
                            // JSON body rather than an untyped object.
                            Type type = new MapTypeToken().getType();
                            HashMap<String, Object> map = json.fromJson(jsonStr, type);
                            // Here "this" is the callback, which passes the parsed map and,
                            // through its field, the fragment to the runnable on the UI thread; a
                            // malformed body is only logged below.
                            context.runOnUiThread(new ActionRunnable(8, this, map));
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
            } else {
                binding.wa.setText(Application.sharedPreferences.getString("文案", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens BrowserActivity titled with the app name, with the "community" entry of NetConfig
     * copied into the "网址" extra.
     */
    private void openCommunityPage(View v) {
        Intent web=new Intent(context,BrowserActivity.class);
        web.putExtra("标题",getString(R.string.app_name));
        IntentExtrasHelper.putExtraFromMap(SplashActivity.NetConfig, "community", web, "网址");
        context.startActivity(web);
    }

    /**
     * Shows a bottom sheet listing the entries of NetConfig's appLookonMelonList.
     */
    private void lookOn() {
        DialogBottomSheetCgqsBinding sheetBinding = DialogBottomSheetCgqsBinding.inflate(LayoutInflater.from(requireContext()));
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetEdit);
        sheetDialog.setContentView(sheetBinding.getRoot());
        // 设置背景透明
        View bottomSheet = sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clearing the sheet container's background lets the inflated layout's own shape show.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        Gson json = new Gson();
        // The config value is serialized back to JSON and parsed with LookOnListType so the
        // adapter receives a typed list of string-keyed maps.
        String str = json.toJson(SplashActivity.NetConfig.get("appLookonMelonList"));
        Type type = new LookOnListType().getType();
        ArrayList<HashMap<String, Object>> list = json.fromJson(str, type);
        LookOnAdapter adapter = new LookOnAdapter(requireContext(), list);
        sheetBinding.rv.setAdapter(adapter);
        sheetDialog.show();
    }

    /**
     * Static entry point; the View argument is ignored and only the dialog is dismissed.
     */
    public static void dismissDialog(AlertDialog dialog, View v) {
        closeDialog(dialog, v);
    }

    public static void openCommunity(HomeOneFragment homeOneFragment, View view) {
        homeOneFragment.openCommunityPage(view);
    }

    public static void openDiary(HomeOneFragment homeOneFragment, View view) {
        homeOneFragment.openDiaryPage(view);
    }

    public static void loadProfile(HomeOneFragment homeOneFragment) {
        homeOneFragment.loadAvatar();
    }

    public static void showCopywritingDialog(HomeOneFragment homeOneFragment, View view) {
        homeOneFragment.showCopywritingEditor(view);
    }

    public static void showCopywritingDetail(HomeOneFragment homeOneFragment, View view) {
        homeOneFragment.showCopywritingDetailView(view);
    }

    /**
     * Shows whatever binding.wa currently displays, whether fetched or saved.
     */
    private void showCopywritingDetailView(View v) {
        UiUtils.showCopyDialog(context, "文案详情", String.valueOf(binding.wa.getText()));
    }

    private static void closeDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dialog for editing the saved text, prefilled from the "文案" preference.
     */
    private void showCopywritingEditor(View v) {
        DialogJdzpBinding dialogJdzpBinding = DialogJdzpBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle("设置文案")
                .setMessage("自定义文案设置")
                .setView(dialogJdzpBinding.getRoot())
                .create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 90% of the screen via integer division, e.g. 1085 px gives 108 * 9 = 972; it is
        // set after show() so it applies to the window the dialog created.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        dialogJdzpBinding.textInputEditText1.setText(Application.sharedPreferences.getString("文案", ""));
        dialogJdzpBinding.button1.setOnClickListener(new DialogDismissClickListener(dialog, 2));
        dialogJdzpBinding.button2.setOnClickListener(v1 -> {
            // Empty input keeps the dialog open with an error on the layout, so an empty string is
            // never stored.
            if (TextUtils.isEmpty(dialogJdzpBinding.textInputEditText1.getText())) {
                // 没输入文案
                dialogJdzpBinding.textInputLayout1.setError("请输入文案内容");
                dialogJdzpBinding.textInputLayout1.setErrorEnabled(true);
            } else {
                // 输入了
                dialog.dismiss();
                // apply() updates the in-memory preferences at once, so the read on the next line
                // already returns the new text.
                Application.sharedPreferences.edit().putString("文案", String.valueOf(dialogJdzpBinding.textInputEditText1.getText())).apply();
                binding.wa.setText(Application.sharedPreferences.getString("文案", ""));
            }
        });
    }

    private void openDiaryPage(View v) {
        startActivity(new Intent(context, DiaryActivity.class));
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void lazyLoad() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFFFFFF");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        // The same bar setup and 1-second slide-up plus fade-in are repeated in onShow.
        immersionBar.init();
        // 加载动画
        ObjectAnimator.ofFloat(binding.srl, "translationY", 120f, 0f).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl, "alpha", 0f, 1.0f).setDuration(1000).start();
        // 加载头像
        new Thread(new ProfileLoadRunnable(5, this)).start();

        // Pattern "H" yields 0 to 23 in the device time zone. Because the ranges share their end
        // hours and the first matching branch wins, hour 3 shows the 0-3 greeting, 6 the 3-6 one
        // and 9 the 6-9 one; hours 20 to 23 fall in the last branch. Each greeting appends the
        // "user_nick" preference, or nothing if it is unset.
        int hour = Integer.parseInt(new SimpleDateFormat("H").format(new Date()));
        // 按时段显示不同的图片和问候语
        if (hour >= 0 && hour <= 3) {
            // 深夜 0-3
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_one));
            binding.subtitle.setText("凌晨了还不睡，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 3 && hour <= 6) {
            // 黎明 3-6
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_one));
            binding.subtitle.setText("黎明要起床啦，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 6 && hour <= 9) {
            // 上午 6-9
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_two));
            binding.subtitle.setText("早上拉屎没有，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 9 && hour <= 12) {
            // 上午 9-12
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_three));
            binding.subtitle.setText("要吃午饭了哦，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 12 && hour <= 15) {
            // 中午 12-15
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_four));
            binding.subtitle.setText("午睡了没有呀，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 15 && hour <= 18) {
            // 下午 15-18
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_five));
            binding.subtitle.setText("慵懒的下午好，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 18 && hour <= 20) {
            // 傍晚 18-20
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_six));
            binding.subtitle.setText("傍晚了吃饭没，" + Application.sharedPreferences.getString("user_nick", ""));
        } else if (hour >= 20 && hour <= 24) {
            // 夜晚 20-24
            binding.image.setImageDrawable(getResources().getDrawable(R.drawable.image_one));
            binding.subtitle.setText("夜深了快睡觉，" + Application.sharedPreferences.getString("user_nick", ""));
        }
        // The numbers passed to these listeners are passed through as given.
        binding.see.setOnClickListener(new ActivityRouteClickListener(this, 19));
        binding.edit.setOnClickListener(new ActivityClickListener(this, 21));
        binding.rj.setOnClickListener(new ActivityClickListener3(17, this));
        // String.valueOf shows "null" if rollNotice is absent from NetConfig.
        binding.gdtz.setText(String.valueOf(SplashActivity.NetConfig.get("rollNotice")));
        binding.yjfk.setOnClickListener(new ObjectClickListenerC(21, this));
        // Read once and captured by both listeners below; unboxing throws if the key is missing.
        boolean paySwitch = (boolean) SplashActivity.NetConfig.get("paySwitch");
        // With paySwitch false the sheet always opens; with it true, non-VIP users only get a
        // toast.
        binding.cgqs.setOnClickListener(view -> {
            if (paySwitch && !UiUtils.isVip()) {
                ToastHelper.makeText(context, "请先开通会员~").show();
            } else {
                lookOn();
            }
        });
        binding.asmr.setOnClickListener(view -> {
            if (paySwitch && !UiUtils.isVip()) {
                ToastHelper.makeText(context, "请先开通会员~").show();
            } else {
                startActivity(new Intent(requireActivity(), AsmrActivity.class));
            }
        });
    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onInitView(Bundle state, FragmentHomeOneBinding binding, FragmentActivity activity) {
        // Applies a rounded background in colour zts to huashuo once the view is created.
        UiUtils.setRoundedBackground(requireContext(), binding.huashuo, getResources().getColor(R.color.zts), 20, 20, 20, 20);
    }

    /**
     * Runs each time the tab is shown again, replaying the bar styling and entry animation.
     */
    @Override
    public void onShow() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFFFFFF");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        // 加载动画
        ObjectAnimator.ofFloat(binding.srl, "translationY", 120f, 0f).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl, "alpha", 0f, 1.0f).setDuration(1000).start();

    }


    // Holder of the HomeOneFragment for the callbacks and runnables that read it.
    public static class HitokotoCallback extends ResponseBodyReader {
        public final HomeOneFragment fragment;

        /**
         * The fragment is stored for the callbacks that read it; the constant 1 goes to
         * ResponseBodyReader unchanged.
         */
        public HitokotoCallback(HomeOneFragment owner) {
            super(1);
            fragment = owner;
        }
    }
}
