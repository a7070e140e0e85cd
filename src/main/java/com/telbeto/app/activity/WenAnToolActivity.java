/*
 * Offers four buttons that each fetch a piece of text from a fixed URL and hand the response to a
 * runnable on the UI thread. The screen shares its slide-in animation, rounded card and two-chip
 * panel switching with the other tool screens. Each handler shows the shared UiUtils loading
 * dialog, then starts a thread that only builds and enqueues the request. The callback dismisses
 * the dialog on success and on error alike, before any parsing, so a bad response still clears it.
 * Failures are printed and give no other feedback.
 */
package com.telbeto.app.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import callback.HitokotoUpdateRunnable;
import app.tasks.AnimatorUtil;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityWazsBinding;

import task.PictureOrTextRunnable;
import http.HttpRequest;
import com.google.gson.Gson;

import java.util.HashMap;

public class WenAnToolActivity extends BaseActivity<ActivityWazsBinding> {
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
            .statusBarColor("#FF62C372")
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init();


        //初始化圆角
        UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

        // Slides the title from the left, the close button from the right and the card from below,
        // each ending at offset 0 after 1000 ms.
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120F, 0F}, 1000L);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120F, 0F}, 1000L);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120F, 0F}, 1000L);

        binding.guan.setOnClickListener(v -> closePage(v));

        // Only chip1 and chip2 are handled. Any other checkedId leaves chip colors and panel
        // visibility as they were.
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //匹配点击
            if (checkedId == R.id.chip1) {
                //选中文本
                binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
                binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
                //非选
                binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
                binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));


                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());

                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }

            if (checkedId == R.id.chip2) {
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

        // Button-to-loader mapping: button1 calls loadRenjianCoushu, button2 loadHitokoto, button3
        // loadTwqh and button4 loadDuanzi.
        binding.button1.setOnClickListener(v -> startRunnableTask(v));
        binding.button2.setOnClickListener(v -> startCoreTask(v));
        binding.button3.setOnClickListener(v -> startHelperTask(v));

        binding.button4.setOnClickListener(v -> startLaunchTask(v));
    }

    public void closePage(View v) {
        finish();
    }

    public void startCoreTask(View v) {
        // showLoading runs on the UI thread before the worker starts. This way the dialog exists
        // before either callback can call dismiss on it.
        UiUtils.showLoading(context);
        new Thread(() -> loadHitokoto()).start();
    }

    public void startHelperTask(View v) {
        UiUtils.showLoading(context);
        new Thread(() -> loadTwqh()).start();
    }

    public void startLaunchTask(View v) {
        UiUtils.showLoading(context);
        new Thread(() -> loadDuanzi()).start();
    }

    public void startRunnableTask(View v) {
        UiUtils.showLoading(context);
        new Thread(() -> loadRenjianCoushu()).start();
    }

    public void loadDuanzi() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = "https://api.example/duanzi/";
            // The outer try only catches failures while building or enqueuing the request. Errors
            // inside the callback are handled by the inner try.
            request.build().enqueue(new ResponseBodyReader(1) {

                @Override
                public void onError(Exception error) {
                    // The only error handling is closing the dialog: the user sees no message and
                    // the text stays as it was.
                    UiUtils.loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;

                    // Dismissing the dialog first means it closes even if building or posting the
                    // runnable throws below.
                    UiUtils.loadingDialog.dismiss();

                    try {
                        // The raw response string goes unparsed to PictureOrTextRunnable, which
                        // runs on the main thread.
                        runOnUiThread(new PictureOrTextRunnable(6, WenAnToolActivity.this, response));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTwqh() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = "https://api.example/twqh";
            request.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public void onError(Exception error) {
                    UiUtils.loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;

                    UiUtils.loadingDialog.dismiss();

                    try {
                        // As in loadDuanzi, the raw response is passed on unparsed, here to
                        // RequestResultRunnable.
                        runOnUiThread(new androidx.constraintlayout.motion.widget.RequestResultRunnable(7, WenAnToolActivity.this, response));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHitokoto() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = "https://v1.hitokoto.cn/";
            request.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;
                    UiUtils.loadingDialog.dismiss();

                    try {
                        // Unlike the other loaders, this one parses the JSON into a map before
                        // posting. A malformed body is caught below, and since the dialog is
                        // already closed, nothing is shown.
                        HashMap map = new Gson().fromJson(response, new ObjectMapTypeToken().getType());

                        // HitokotoUpdateRunnable receives the parsed map and runs on the main
                        // thread.
                        runOnUiThread(new HitokotoUpdateRunnable(7, WenAnToolActivity.this, map));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    UiUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRenjianCoushu() {
        try {
            HttpRequest request = new HttpRequest();
            // The query parameter picks the kind of text returned. The response goes to
            // PictureOrTextRunnable, the same runnable loadDuanzi uses, but with a different first
            // argument.
            request.url = "https://tools.example/djt/api.php?type=renjiancoushu";
            request.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public void onError(Exception error) {
                    UiUtils.loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;

                    UiUtils.loadingDialog.dismiss();

                    try {
                        // Dismissal already happened above, so an exception here only prints its
                        // stack trace.
                        runOnUiThread(new PictureOrTextRunnable(3, WenAnToolActivity.this, response));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
