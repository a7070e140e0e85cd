/*
 * Shows a puzzle screen with two chip-switched panels and a button that fetches a randomly chosen
 * page. pickRandomNumber picks an id in min..max and stores it in xboxId, then starts a thread
 * that reads that field. The thread builds the request and enqueues it. The callback dismisses the
 * shared loading dialog and posts the HTML to the UI thread through ResultRunnable. gbk2utf8 is a
 * standalone helper that packs each char into three bytes.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import runnables.ResultRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import http.HttpRequest;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBrainWistsBinding;

import java.util.Random;

public class BrainTwistsActivity extends BaseActivity<ActivityBrainWistsBinding> {
    /**
     * Written by pickRandomNumber before the worker thread starts and read by requestXboxPage, so
     * each request uses the id picked for that click.
     */
    private int xboxId;
    private Random random;
    private int min;
    private int max;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        // UI设置
        UiUtils.setRoundedBackground(BrainTwistsActivity.this, binding.linear, getResources().getColor(R.color.white),
                30, 30, 0, 0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        // 点击事件监听
        binding.guan.setOnClickListener(view -> finishActivity(view));
        binding.chipGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            updateChipSelection(chipGroup,checkedId);
        });

        random = new Random();
        // min and max are inclusive bounds, giving 3631 possible ids.
        min = 0;// 随机数的范围
        max = 3630;// 随机数的范围
        binding.button2.setOnClickListener(view -> pickRandomNumber(view));
    }

    public void finishActivity(View view) {
        finish();
    }

    private void updateChipSelection(ChipGroup chipGroup, int checkedId) {
        if (checkedId == R.id.chip1) {
            binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip2
                    .setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE);
            binding.linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
            binding.chip1
                    .setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE);
        }
    }

    public void pickRandomNumber(View view) {
        UiUtils.showLoading(context);
        // 生成随机 id
        int random2 = random.nextInt(max - min + 1);
        xboxId = random2 % (max - min + 1) + min;

        // 在后台线程请求网页
        Thread t = new Thread(() -> requestXboxPage());
        t.start();
    }

    private void requestXboxPage() {
        try {
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = ("http://jzw.m.supfree.net/xbox.asp?id=" + xboxId);
            // 发送请求
            httpRequest.build().enqueue(new BrainTwistsHolder(BrainTwistsActivity.this) {
                @Override
                public final void onSuccess(Object data) {

                    String htmlText = (String) data; // Casting data to String
                    // The dialog opened in pickRandomNumber is dismissed on both success and
                    // failure, so it never stays up after a reply. A failure shows nothing else to
                    // the user.
                    UiUtils.loadingDialog.dismiss();

                    try {
                        // 在 UI 线程更新 UI
                        runOnUiThread(new ResultRunnable(3,this, htmlText));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every char becomes exactly three bytes, so the result is always 3 × length. An empty string
     * gives an empty array.
     */
    public byte[] gbk2utf8(String gbkStr) {
        char c[] = gbkStr.toCharArray();
        byte[] fullByte = new byte[3 * c.length];
        for (int i = 0; i < c.length; i++) {
            int m = (int) c[i];
            String word = Integer.toBinaryString(m);

            StringBuffer sb = new StringBuffer();
            // The binary text is left-padded to 16 digits. "1110" is added in front, and "10" is
            // inserted at positions 8 and 16. This yields 24 digits: the prefix and top 4 bits,
            // then "10" and 6 bits, then "10" and 6 bits.
            int len = 16 - word.length();
            for (int j = 0; j < len; j++) {
                sb.append("0");
            }
            sb.append(word);
            sb.insert(0, "1110");
            sb.insert(8, "10");
            sb.insert(16, "10");

            String s1 = sb.substring(0, 8);
            String s2 = sb.substring(8, 16);
            String s3 = sb.substring(16);

            // Worked example: 'A' (65) pads to 0000000001000001 and becomes 11100000 10000001
            // 10000001, which is 0xE0 0x81 0x81. Values above 127 wrap to negative bytes, so 0xE0
            // is stored as -32.
            byte b0 = Integer.valueOf(s1, 2).byteValue();
            byte b1 = Integer.valueOf(s2, 2).byteValue();
            byte b2 = Integer.valueOf(s3, 2).byteValue();
            byte[] bf = new byte[3];
            bf[0] = b0;
            bf[1] = b1;
            bf[2] = b2;

            fullByte[i * 3] = bf[0];
            fullByte[i * 3 + 1] = bf[1];
            fullByte[i * 3 + 2] = bf[2];

        }
        return fullByte;
    }
}
