/*
 * Shows a screen for picking avatars by category, with six AvatarFragment pages in a ViewPager2
 * and a ChipGroup of six chips above them. initActivity styles the status bar and a rounded
 * container, slides the title, close control and container into place, then builds the pages and
 * links them to the chips. Checking a chip calls setCurrentItem on the pager. Every page
 * selection, whether it comes from a chip or a swipe, recolors the chips so that only the chip at
 * the selected index looks active. The chip IDs, the fragment list order and the position checks
 * must all keep the same 0 to 5 order for this link to hold.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import helper.IntentExtrasHelper;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.adapter.ViewPager2Adapter;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.app.fragment.AvatarFragment;
import com.telbeto.databinding.ActivityAvatarOneBinding;
import app.util.UiUtils;

import java.util.ArrayList;

/**
 * The type parameter gives the inherited binding field typed access to this layout's views.
 * initActivity dereferences binding throughout, so that field must be set before the call.
 */
public class AvatarOneActivity extends BaseActivity <ActivityAvatarOneBinding>{


    /**
     * The saved state is ignored. All setup happens here in one pass, and the listeners registered
     * below hold the screen's only runtime behavior.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置状态栏颜色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // The status bar uses the same 1C9CFF blue that the selected chip's text uses at full
        // alpha, so the bar matches the active tab.
        immersionBar.statusBarColor("#FF1C9CFF");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        // init applies the settings collected by the preceding builder calls, so it must stay
        // last.
        immersionBar.init();
        //设置圆角弧度
        UiUtils.setRoundedBackground(AvatarOneActivity.this, binding.linear, getResources().getColor(R.color.white),30,30,0,0);
        //设置动画
        AnimatorUtil.animate(binding.title,"translationX", new float[]{-120,0},1000);
        // The title starts 120 to the left and the close control 120 to the right. Both slide to
        // their laid-out position 0 with the same duration, so they arrive together.
        AnimatorUtil.animate(binding.guan,"translationX", new float[]{120,0},1000);
        // The container rises from 120 below its place over the same duration, finishing with the
        // header.
        AnimatorUtil.animate(binding.linear,"translationY", new float[]{120,0},1000);
        //设置关闭监听
        binding.guan.setOnClickListener(v -> finish());

        //设置ViewPager2
        binding.viewpager.setOffscreenPageLimit(6);
        // With an offscreen limit of 6 and only six pages, every page stays within the limit on
        // either side of the current one, so switching pages does not rebuild fragments. The list
        // order is the page index: qinglv is page 0 for chip1 and weixin is page 5 for chip6.
        // Adding a category means extending both the chip checks and the onPageSelected branches.
        ArrayList<Fragment> list=new ArrayList<Fragment>();
        list.add(new AvatarFragment("qinglv"));
        list.add(new AvatarFragment("nan"));
        list.add(new AvatarFragment("nv"));
        list.add(new AvatarFragment("katong"));
        list.add(new AvatarFragment("fengjing"));
        list.add(new AvatarFragment("weixin"));
        // The adapter receives this activity and the prebuilt fragment list in the order it was
        // filled.
        ViewPager2Adapter adapter=new ViewPager2Adapter(this,list);
        binding.viewpager.setAdapter(adapter);


        //设置chipGroup监听
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each chip ID maps to one fixed index. An ID that matches no chip, such as View.NO_ID
            // when the group clears its selection, falls through every check and leaves the page
            // unchanged. When the page does change, setCurrentItem leads to onPageSelected below,
            // which does all of the recoloring.
            if (checkedId == R.id.chip1) {
                binding.viewpager.setCurrentItem(0);
            }
            if (checkedId == R.id.chip2) {
                binding.viewpager.setCurrentItem(1);
            }
            if (checkedId == R.id.chip3) {
                binding.viewpager.setCurrentItem(2);
            }
            if (checkedId == R.id.chip4) {
                binding.viewpager.setCurrentItem(3);
            }
            if (checkedId == R.id.chip5) {
                binding.viewpager.setCurrentItem(4);
            }
            if (checkedId == R.id.chip6) {
                binding.viewpager.setCurrentItem(5);
            }
        });
        //设置ViewPager2的监听
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every branch applies the same rule. The selected chip gets background
                // 0x261C9CFF, which is the blue at alpha 0x26 (38 of 255, about 15% opacity), and
                // solid 0xFF1C9CFF text. The other five chips are reset to itemBackColor and black
                // through the helpers. For example, swiping to page 3 highlights chip4 and resets
                // chips 1, 2, 3, 5 and 6. This callback only sets colors, so a swipe does not
                // change which chip the ChipGroup treats as checked.
                if(position==0){
                    // ColorStateList.valueOf with one color gives the highlight for every chip
                    // state. The reset, by contrast, passes resource IDs that are resolved against
                    // this activity.
                    binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip1.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip2);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip2);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip3);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip3);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip4);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip4);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip5);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip5);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip6);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip6);

                }
                // These are separate ifs, but position holds one value, so at most one branch
                // runs. A position outside 0 to 5 leaves all chips as they were.
                if (position==1){
                    binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip2.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip1);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip1);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip3);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip3);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip4);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip4);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip5);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip5);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip6);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip6);
                }
                if (position==2){
                    binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip3.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip2);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip2);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip1);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip1);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip4);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip4);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip5);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip5);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip6);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip6);
                }
                // Each reset block lists the other chips in a different order. Only which five
                // chips get reset matters for the result.
                if (position==3){
                    binding.chip4.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip4.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip2);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip2);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip3);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip3);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip1);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip1);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip5);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip5);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip6);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip6);
                }
                if (position==4){
                    binding.chip5.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip5.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip2);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip2);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip3);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip3);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip4);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip4);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip1);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip1);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip6);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip6);
                }
                // Position 5 is the last page, matching chip6 and the weixin fragment at list
                // index 5.
                if (position==5){
                    binding.chip6.setChipBackgroundColor(ColorStateList.valueOf(0x261C9CFF));
                    binding.chip6.setTextColor(ColorStateList.valueOf(0xFF1C9CFF));
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip2);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip2);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip3);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip3);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip4);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip4);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip5);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip5);
                    IntentExtrasHelper.setChipBackgroundColor(AvatarOneActivity.this,R.color.itemBackColor,binding.chip1);
                    AnimatorUtil.setChipTextColor(AvatarOneActivity.this,R.color.black,binding.chip1);
                }
            }
        });
    }



}
