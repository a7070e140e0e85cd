/*
 * Shows a random photo fetched from a remote image endpoint, on a screen with two sections chosen
 * by chips. initActivity styles the status bar and slides the header, close button and content
 * panel into place. It then wires the close, chip and refresh listeners and starts the first image
 * load. Listener classes reach the private handlers through the public static entry points at the
 * end. Both image loads hand the decoded bitmap to ImageUpdateTask on the UI thread.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.tasks.ImageUpdateTask;


import app.callbacks.MixedClickListener;
import app.callbacks.ObjectClickListenerC;
import app.image.ImageViewTarget;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityMeituiPhotoBinding;

import app.util.UiUtils;

public class MeiTuiPhotoActivity extends BaseActivity<ActivityMeituiPhotoBinding>{ 

  /**
   * Highlights the checked chip's background and text, greys the other chip with theme colours,
   * and shows only the matching panel: linear1 for chip1, linear2 for chip2. The delayed
   * transition is started before the visibility changes so that they animate.
   */
  private void updateChipSelection(ChipGroup group, int checkedId) {
      if(checkedId == R.id.chip1){
          binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
          binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
          binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
          binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

          androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
          binding.linear1.setVisibility(View.VISIBLE);
          binding.linear2.setVisibility(View.GONE);
      }
// The two ifs are independent. An id matching neither chip, such as the one passed when the
// selection is cleared, leaves colours and panels as they were.
if(checkedId == R.id.chip2){
              binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
              binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
              binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
              binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));

              androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
              binding.linear1.setVisibility(View.GONE);
              binding.linear2.setVisibility(View.VISIBLE);
      }

  }


    private void finishScreen(View view){
        finish();
    }

    /**
     * Each refresh requests the same URL as the first load in initActivity, with the same disk
     * caching option.
     */
    private void fetchRandomImage(View view){
        ((RequestBuilder) ((RequestBuilder) Glide.with(MeiTuiPhotoActivity.this)
                .asBitmap()
                .load("https://api.iyk0.com/mtt")
                .OooOOo())
                .diskCacheStrategy(imagecache.CacheStrategy.ALL))
                .into(new ImageViewTarget(binding.imageview) {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        // A null bitmap is skipped, so the image already shown stays in place.
                        if (resource != null) {
                            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                            // The update is posted with runOnUiThread so the view change happens
                            // on the main thread, whichever thread delivers the result.
                            runOnUiThread(new ImageUpdateTask(4, MeiTuiPhotoActivity.this, resource));
                        }
                    }
                });
    }

    @Override
    public void initActivity(Bundle savedInstanceState){
ImmersionBar immersionBar = ImmersionBar.with(this);
immersionBar.transparentStatusBar();
immersionBar.statusBarColor("#FF62C372");
immersionBar.fitsSystemWindows(true);
immersionBar.autoDarkModeEnable(true);
immersionBar.init();
UiUtils.setRoundedBackground(MeiTuiPhotoActivity.this,binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
  // Each view starts 120 px from its final position and slides back to 0 over 1000 ms. The title
  // enters from the left, the close button from the right and the panel from below.
  AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0f}, 1000);
AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0f}, 1000);
AnimatorUtil.animate(binding.linear,"translationY", new float[]{120f, 0f},1000);
//初始化UI
binding.guan.setOnClickListener(new ObjectClickListenerC(9, MeiTuiPhotoActivity.this));
      binding.chipGroup.setOnCheckedChangeListener(new androidx.constraintlayout.core.state.ChipTabListener(5, this));
      ((RequestBuilder) ((RequestBuilder) Glide.with(this)
              .asBitmap()
              .load("https://api.iyk0.com/mtt")
              .OooOOo())
              .diskCacheStrategy(imagecache.CacheStrategy.ALL))
              .into(new ImageViewTarget(binding.imageview) {
                  @Override
                  public void onResourceReady(Bitmap resource) {
                     if (resource != null) {
                      androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                         runOnUiThread(new ImageUpdateTask(5, MeiTuiPhotoActivity.this, resource));
                  }
              }});

      binding.button1.setOnClickListener(new MixedClickListener(9, MeiTuiPhotoActivity.this));

  }

    //供点击监听类调用的入口
    public static void onCloseClick(MeiTuiPhotoActivity activity, View view) {
        activity.finishScreen(view);
    }

    public static void onRefreshClick(MeiTuiPhotoActivity activity, View view) {
        activity.fetchRandomImage(view);
    }

    public static void onChipChecked(MeiTuiPhotoActivity activity, ChipGroup group, int checkedId) {
        activity.updateChipSelection(group, checkedId);
    }

}
