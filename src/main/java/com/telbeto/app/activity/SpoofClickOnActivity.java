/*
 * Lets the user pick an image into each of two slots, then starts a background merge once both
 * slots hold a decodable image. One shared ACTION_GET_CONTENT intent serves both slots, and the
 * request code passed to startActivityForResult decides which ImageView (tp1 or tp2) and which
 * ready flag onActivityResult updates. The two ready flags are the shared state: they reveal the
 * fab when both are true, gate onStartClick, and are cleared when a run starts. A chip group swaps
 * which of two panels is shown.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.tasks.AnimatorUtil;
import app.util.UiUtils;
import app.util.FileUtils;
import app.callbacks.ObjectClickListenerB;
import app.callbacks.ChipSelectListener;
import app.callbacks.MenuActivityClickListener;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.ActivityClickListener;
import toast.ToastHelper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivitySpoofClickonBinding;

import java.util.ArrayList;

public class SpoofClickOnActivity extends BaseActivity<ActivitySpoofClickonBinding> {

    /**
     * Request codes that tag each picker launch, so onActivityResult can tell slot 1 (101) from
     * slot 2 (102); they must differ or both results would land in the same slot.
     */
    public final int REQ_CD_IMAGE = 101, REQ_CD_IMAGE1 = 102;

    /**
     * A single picker intent reused for both slots; it is configured once in initActivity, so it
     * must not be launched before that runs.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Each ready flag is true only after its slot has shown a decoded bitmap; isHanding is not
     * read or written in this class.
     */
    public boolean isInputImage1Ready, isInputImage2Ready, isHanding;

    @Override
    public void initActivity(Bundle savedInstanceState) {


        // The status bar is tinted with the same green, 0xFF62C372, that the chips use below for
        // their selected text.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        //圆角背景
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);
        AnimatorUtil.animate(binding.title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(binding.guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);

        // The listeners receive the activity, and the public static handlers below take the
        // activity as an explicit first argument, so code outside the class can call them.
        binding.guan.setOnClickListener(new ObjectClickListenerB(12, this));
        binding.chipGroup.setOnCheckedChangeListener(new ChipSelectListener(this, 4));

        // The intent accepts any image MIME type and allows multi-select. A multi-select result
        // arrives as ClipData, and onActivityResult handles both forms.
        image.setType("image/*");
        image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        binding.button1.setOnClickListener(new MenuActivityClickListener(11, this));
        binding.button2.setOnClickListener(new ActivityRouteClickListener(this, 13));
        // The fab starts hidden or shown according to the layout. onActivityResult makes it
        // visible only when both slots are ready.
        binding.fab.setOnClickListener(new ActivityClickListener(this, 17));

    }

    /**
     * Launches the shared picker tagged with REQ_CD_IMAGE, so the result fills slot 1.
     */
    public static void onPickImage1Click(SpoofClickOnActivity spoofClickOnActivity, View view) {
        spoofClickOnActivity.startActivityForResult(spoofClickOnActivity.image, spoofClickOnActivity.REQ_CD_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // imageView stays null unless a handled request code came back with RESULT_OK. A cancelled
        // pick or an unknown code therefore skips the display step and leaves both flags as they
        // were.
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> imageList = null;
        ImageView imageView = null;

        switch (requestCode) {
            // The two cases differ only in the target view and flag. The flag is set before
            // decoding and cleared again below if decoding fails.
            case REQ_CD_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    imageList = new ArrayList<>();
                    if (data != null) {
                        // With multi-select, every chosen URI becomes a path. For example, picking
                        // 3 images fills imageList with 3 paths, but only index 0 is ever decoded.
                        if (data.getClipData() != null) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                ClipData.Item item = data.getClipData().getItemAt(i);
                                imageList.add(FileUtils.getPathFromUri(getApplicationContext(), item.getUri()));
                            }
                        } else {
                            // A single pick comes back in getData() rather than ClipData.
                            imageList.add(FileUtils.getPathFromUri(getApplicationContext(), data.getData()));
                        }
                    }
                    // Looked up by id rather than through binding; the non-null view is what
                    // triggers the display step below.
                    imageView = findViewById(R.id.tp1);
                    isInputImage1Ready = true;
                }
                break;
            case REQ_CD_IMAGE1:
                if (resultCode == Activity.RESULT_OK) {
                    imageList = new ArrayList<>();
                    if (data != null) {
                        if (data.getClipData() != null) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                ClipData.Item item = data.getClipData().getItemAt(i);
                                imageList.add(FileUtils.getPathFromUri(getApplicationContext(), item.getUri()));
                            }
                        } else {
                            imageList.add(FileUtils.getPathFromUri(getApplicationContext(), data.getData()));
                        }
                    }
                    imageView = findViewById(R.id.tp2);
                    isInputImage2Ready = true;
                }
                break;
        }

        // imageList is always non-null here, because imageView is only set in the branches that
        // also create the list. If RESULT_OK came with null data, the list is empty, picked is
        // null, and the slot's flag is reset.
        if (imageView != null) {
            Bitmap picked = imageList.isEmpty() ? null : BitmapFactory.decodeFile(imageList.get(0));
            if (picked != null) {
                // Shows a mutable ARGB_8888 copy of the decoded bitmap rather than the decoded
                // object itself.
                imageView.setImageBitmap(picked.copy(Bitmap.Config.ARGB_8888, true));
            } else {
                // Nothing readable was picked, so this slot is not ready.
                if (requestCode == REQ_CD_IMAGE) isInputImage1Ready = false; else isInputImage2Ready = false;
                ToastHelper.warning(this, "请选择图片").show();
            }
        }

        // Checked after every result, so the fab appears on whichever pick completes the pair.
        // Nothing here hides it again.
        if (isInputImage1Ready && isInputImage2Ready) {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.fab.setVisibility(View.VISIBLE);
        }
    }

    public static void onStartClick(SpoofClickOnActivity spoofClickOnActivity, View view) {
        // Does nothing unless both slots are ready, so a tap before both images are picked has no
        // effect.
        if (spoofClickOnActivity.isInputImage1Ready && spoofClickOnActivity.isInputImage2Ready) {
            // Clearing both flags before the thread starts makes later taps no-ops until both
            // images are picked again, even though the fab stays visible.
            spoofClickOnActivity.isInputImage2Ready = false;
            spoofClickOnActivity.isInputImage1Ready = false;
            // The loading indicator is shown on the calling thread before the merge thread starts.
            UiUtils.showLoading(spoofClickOnActivity.context);
            new ImageMergeThread(spoofClickOnActivity).start();
        }
    }

    /**
     * Same picker as slot 1, but tagged REQ_CD_IMAGE1, so the result fills tp2.
     */
    public static void onPickImage2Click(SpoofClickOnActivity spoofClickOnActivity, View view) {
        spoofClickOnActivity.startActivityForResult(spoofClickOnActivity.image, spoofClickOnActivity.REQ_CD_IMAGE1);
    }

    /**
     * Selecting chip1 shows linear1 and selecting chip2 shows linear2. Any other checkedId, such
     * as -1 when the group is cleared, changes nothing.
     */
    public static void onChipChecked(SpoofClickOnActivity spoofClickOnActivity, ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            // The selected chip gets the green at alpha 0x26 (about 15% opacity) as background and
            // the same green fully opaque as text. The other chip gets the itemBackColor and hui
            // resources.
            spoofClickOnActivity.binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            spoofClickOnActivity.binding.chip1.setTextColor(ColorStateList.valueOf(0xff62c372));
            spoofClickOnActivity.binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(spoofClickOnActivity.getResources().getColor(R.color.itemBackColor)));
            spoofClickOnActivity.binding.chip2.setTextColor(ColorStateList.valueOf(spoofClickOnActivity.getResources().getColor(R.color.hui)));
            // Called before the visibility changes, so they are made after it.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(spoofClickOnActivity.binding.getRoot());
            spoofClickOnActivity.binding.linear1.setVisibility(View.VISIBLE);
            spoofClickOnActivity.binding.linear2.setVisibility(View.GONE);
        }

        if (checkedId == R.id.chip2) {
            spoofClickOnActivity.binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662c372));
            spoofClickOnActivity.binding.chip2.setTextColor(ColorStateList.valueOf(0xff62c372));
            spoofClickOnActivity.binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(spoofClickOnActivity.getResources().getColor(R.color.itemBackColor)));
            spoofClickOnActivity.binding.chip1.setTextColor(ColorStateList.valueOf(spoofClickOnActivity.getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(spoofClickOnActivity.binding.getRoot());
            spoofClickOnActivity.binding.linear1.setVisibility(View.GONE);
            spoofClickOnActivity.binding.linear2.setVisibility(View.VISIBLE);
        }

    }

    public static void onBackClick(SpoofClickOnActivity spoofClickOnActivity, View view) {
        spoofClickOnActivity.finish();
    }

    // Holder of the SpoofClickOnActivity for the callbacks and runnables that read it.
    public static class ProgressCallback {
        /**
         * Public and final: set once in the constructor and read directly by whoever holds this
         * object.
         */
        public final SpoofClickOnActivity this$0;

        public ProgressCallback(SpoofClickOnActivity owner) {
            this$0 = owner;
        }
    }
}
