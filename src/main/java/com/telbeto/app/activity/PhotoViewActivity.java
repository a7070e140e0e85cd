/*
 * Image viewer: after styling the status bar white, it loads the image named by the "url" intent
 * extra as a bitmap through Glide and places it into binding.linear.
 */
package com.telbeto.app.activity;

import com.gyf.immersionbar.ImmersionBar;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityPhotoViewBinding;

/**
 * 图片查看
 */
public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFFFFFF");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        com.bumptech.glide.Glide.with(this).asBitmap()
                .load(getIntent().getStringExtra("url"))
                .into(new imagetarget.ResourceTarget<Bitmap>() {
                    @Override
                    public final void onResourceLoaded(@NonNull Object obj) {
                        // The resource arrives as Object and is cast to Bitmap, which matches the
                        // asBitmap request above.
                        Bitmap bitmap = (Bitmap) obj;
                        // Any exception from setting the bitmap is printed and swallowed, and the
                        // view is left as it was.
                        try {
                            binding.linear.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
