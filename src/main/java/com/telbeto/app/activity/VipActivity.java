/*
 * Shows the membership page: it fills the header from SplashActivity.UserInfo, fetches the goods
 * list and hands it to GoodsUpdateRunnable on the UI thread, and lets the user pick one of three
 * payment types before it asks the server for a payment address. The three MaterialRadioButtons
 * are kept mutually exclusive by hand, through their own change listeners and through clicks on
 * the rows line1 to line3. onPayClicked reads which button is checked, plus the name and sum in
 * currentGoods, which nothing in this class writes. It then opens BrowserActivity with the string
 * the server returns. Network and parse failures are only printed.
 */
package com.telbeto.app.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.GoodsUpdateRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.application.Application;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityVipBinding;

import com.google.gson.Gson;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VipActivity extends BaseActivity<ActivityVipBinding> {
    public Integer currentPosition = 0;
    /**
     * The goods to be bought, read by onPayClicked through its name and sum keys. It starts as an
     * empty map, so those lookups return null instead of throwing.
     */
    public Map<String, Object> currentGoods = new HashMap<String, Object>();

    /**
     * 初始化视图时会执行
     *
     * @param savedInstanceState
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //加载状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.appbarColor)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init();

        binding.end.setOnClickListener(v -> {
            finish();
        });


        // String.valueOf turns a missing avatar or username entry into the text "null" instead of
        // failing.
        Glide.with(this).load(String.valueOf(SplashActivity.UserInfo.get("avatar"))).into(binding.avatar);
        binding.textView.setText(String.valueOf(SplashActivity.UserInfo.get("username")));
        // For members, the expiry date from UiUtils.getVipDate follows the fixed prefix. Everyone
        // else sees the vipSay string resource.
        binding.textView2.setText(UiUtils.isVip() ? "有效期至".concat(UiUtils.getVipDate()) : getResources().getText(R.string.vipSay));

        // Returns at once: the request is enqueued, and the list arrives later through the
        // callback.
        getGoodsList();

        MaterialRadioButton[] buttons = {binding.radioButton1, binding.radioButton2, binding.radioButton3};
        // 修改图标大小
        for (TextView button : buttons) {
            // Index 1 of getCompoundDrawables is the top drawable. Each button must have one in
            // its layout, or the next lines throw NullPointerException.
            Drawable[] drawables = button.getCompoundDrawables();
            // Shrinks the icon to a fifth. Multiplying before dividing keeps more precision: a
            // minimum width of 99 gives 2*99/10 = 19, where 2*(99/10) would give 18.
            int newWidth = 2 * drawables[1].getMinimumWidth() / 10;  // 调整为需要的宽度
            int newHeight = 2 * drawables[1].getMinimumHeight() / 10;  // 调整为需要的高度
            Rect rect = new Rect(0, 0, newWidth, newHeight);
            drawables[1].setBounds(rect);
            // setCompoundDrawables uses the bounds just set rather than the intrinsic size.
            // Passing null clears the left, right and bottom drawables.
            button.setCompoundDrawables(null, drawables[1], null, null);
        }
        // 设置RadioButton选中状态变化监听器
        buttons[0].setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one button unchecks the other two. Their listeners then get isChecked false
            // and do nothing, so the calls do not bounce back and forth.
            if (isChecked) {
                buttons[0].setChecked(true);
                buttons[1].setChecked(false);
                buttons[2].setChecked(false);
            }
        });
        buttons[1].setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttons[0].setChecked(false);
                buttons[1].setChecked(true);
                buttons[2].setChecked(false);
            }
        });
        buttons[2].setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttons[0].setChecked(false);
                buttons[1].setChecked(false);
                buttons[2].setChecked(true);
            }
        });
        // 设置选项点击事件
        binding.line1.setOnClickListener(v -> selectFirstButton(buttons, v));
        // Clicking anywhere on a row checks its button through the static helpers below, which
        // give the same state as the change listeners.
        binding.line2.setOnClickListener(v -> selectSecondButton(buttons, v));
        binding.line3.setOnClickListener(v -> selectThirdButton(buttons, v));


        binding.pay.setOnClickListener(v -> onPayClicked(buttons, v));
    }

    /**
     * The View argument is not used. Only the array order matters, and it must match the order
     * used in onPayClicked.
     */
    public static void selectFirstButton(MaterialRadioButton[] buttons, View v) {
        buttons[0].setChecked(true);
        buttons[1].setChecked(false);
        buttons[2].setChecked(false);
    }

    public static void selectSecondButton(MaterialRadioButton[] buttons, View v) {
        buttons[0].setChecked(false);
        buttons[1].setChecked(true);
        buttons[2].setChecked(false);
    }

    public static void selectThirdButton(MaterialRadioButton[] buttons, View v) {
        buttons[0].setChecked(false);
        buttons[1].setChecked(false);
        buttons[2].setChecked(true);
    }

    private void getGoodsList() {
        // The horizontal layout manager is set before the request goes out, so rv already has one
        // when the goods arrive.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VipActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rv.setLayoutManager(linearLayoutManager);

        HttpRequest request = new HttpRequest();
        request.url = "https://admin.example:9090/goods";
        // With no saved token, an empty string is sent and the request still goes out.
        request.addParam("token", Application.sharedPreferences.getString("token", ""));
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                try {

                    HashMap allMap = (HashMap) new Gson().fromJson(response, new MapSettingsType().getType());

                    // The data value is serialized back to JSON and parsed again with the list
                    // type token. This turns the generically parsed value into the ArrayList that
                    // GoodsUpdateRunnable receives.
                    ArrayList dataMap = (ArrayList) new Gson().fromJson(new Gson().toJson(allMap.get("data")), new MapListResponseType().getType());


                    // Posts the list update to the main thread. Cast or parse failures above skip
                    // it and are only printed.
                    runOnUiThread(new GoodsUpdateRunnable(10, new GoodsListener(VipActivity.this), dataMap));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Exception error) {
                error.printStackTrace();

            }
        });
    }

    public void onPayClicked(MaterialRadioButton[] radioButtons, View v) {
        String type;
        // The first checked button wins, in array order. Buttons 0, 1 and 2 map to the three type
        // strings.
        if (radioButtons[0].isChecked()) {
            type = "wxpay";
        } else if (radioButtons[1].isChecked()) {
            type = "qqpay";
        } else if (radioButtons[2].isChecked()) {
            type = "alipay";
        } else {
            // With nothing checked, the user gets a toast and no request is made.
            Toast.makeText(context, "请先选择支付方式!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The id text may be a decimal. For example "12.0" is parsed as a Double and truncated to
        // 12, so userid=12.
        String url = "https://admin.example:9090/info/pay?userid=" + new Double(String.valueOf(SplashActivity.UserInfo.get("id"))).intValue() + "&goodsName=" + currentGoods.get("name") + "&goodsSum=" + currentGoods.get("sum") + "&typeName=" + type;
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                try {
                    HashMap dataMap = (HashMap) new Gson().fromJson(response, new MapTypeToken26().getType());
                    // String.valueOf turns a missing data entry into "null", and that text is
                    // still passed on as the address.
                    String msg = String.valueOf((Object) dataMap.get("data"));

                    // Opens the returned address in BrowserActivity. The title travels under the
                    // 标题 key and the address under the 网址 key.
                    Intent intent = new Intent(VipActivity.this.context, BrowserActivity.class);
                    intent.putExtra("标题", "购买会员");
                    intent.putExtra("网址", msg);
                    VipActivity.this.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Exception error) {
                error.printStackTrace();
            }
        });
    }

    // Holder of the VipActivity for the callbacks and runnables that read it.
    public static class GoodsListener {
        /**
         * Set once in the constructor and never reassigned.
         */
        public final VipActivity this$0;

        public GoodsListener(VipActivity owner) {
            this$0 = owner;
        }
    }
}
