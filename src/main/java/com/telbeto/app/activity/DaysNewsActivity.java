/*
 * Styles the status bar, wires the close button and has Glide load the day's picture as a Bitmap
 * into a DaysNewsImageCallback. The callback reaches this screen through an ImageListener holder.
 */
package com.telbeto.app.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityDaysNewsBinding;

import app.callbacks.ActivityClickListener;

// 每日新闻：当天的新闻图片
public class DaysNewsActivity extends BaseActivity<ActivityDaysNewsBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.guan.setOnClickListener(new ActivityClickListener(this, 4));
        // asBitmap makes Glide deliver a decoded Bitmap to the target rather than a Drawable.
        Glide.with(context).asBitmap().load("https://api.example/60s/").into(new DaysNewsImageCallback(new ImageListener(this)));
    }

    // 供监听器调用的入口
    public static void finishClick(DaysNewsActivity activity, View view) {
        activity.finish();
    }

    // Holder of the screen for DaysNewsImageCallback.
    public static final class ImageListener {
        /**
         * Kept so the target can reach this activity once the bitmap has loaded.
         */
        public final DaysNewsActivity activity;

        public ImageListener(DaysNewsActivity activity) {
            this.activity = activity;
        }
    }
}
