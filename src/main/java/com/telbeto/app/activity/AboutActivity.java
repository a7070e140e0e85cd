/*
 * Builds an about screen from values in the SplashActivity.NetConfig map: a version label, a
 * developer name fetched over HTTP, a blurred backdrop and an avatar loaded by Glide, two
 * description texts and a list of developers. Three cards act as tabs, and each click shows
 * exactly one of card1, card2 or the list. The static showDeveloperSheet opens a bottom sheet for
 * a list position, and openQqProfile opens a URI built from that row's qq value. ImageCallback
 * carries the activity into the bitmap callbacks that hand results back to the UI thread.
 */
package com.telbeto.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.callbacks.AboutClickListener;
import app.callbacks.ListItemClickDispatcher;
import app.tasks.TaskRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import uitasks.AboutAvatarRunnable;
import http.HttpRequest;
import imagecache.CacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import imagetarget.BitmapViewTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import strings.StringDecoder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;
import com.telbeto.app.R;
import com.telbeto.app.adapter.AboutAdapter;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityAboutBinding;
import com.telbeto.databinding.DialogAboutBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Use the app bar as the bar's title view
        AppBarLayout appbar = binding.appbar;
        if (appbar != null) {
            // Only a fit type of 0 is raised to 1, so a type chosen earlier is kept.
            if (immersionBar.mFitsStatusBarType == 0) {
                immersionBar.mFitsStatusBarType = 1;
            }
            // Registers the app bar as the bar's title view and turns on status-bar coloring
            // before init applies the settings.
            BarParams barParams = immersionBar.mBarParams;
            barParams.titleBarView = appbar;
            barParams.statusBarColorEnabled = true;
        }
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, binding.srl, getResources().getColor(R.color.white), 36, 36, 0, 0);
        binding.versionName.setText("版本号: ".concat("1.0.1"));
        HttpRequest request = new HttpRequest();
        // The request path ends with developerQq parsed as a double and rounded, so a stored
        // 12345.0 becomes 12345 instead of text with a decimal point.
        request.url = androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("https://api.usuuu.com/qq/")
                .append(Math.round(Double.parseDouble(String.valueOf(SplashActivity.NetConfig.get("developerQq")))))
                .toString();
        request.newCall().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object obj) {
                String body = (String) obj;
                try {
                    // The body is read as a map, then its data entry is written back to JSON and
                    // read again as a string map to take the name field; any parse or cast error
                    // is only printed and the label keeps its text.
                    HashMap<String, Object> response = new Gson().fromJson(body, new ObjectMapTypeToken().getType());
                    HashMap<String, String> data = new Gson().fromJson(new Gson().toJson(response.get("data")), new ObjectMapTypeToken().getType());
                    binding.lableTextView1.setText(data.get("name"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failed request leaves the name label unchanged.
            @Override
            public void onFailure(Exception exception) {

            }
        });
        // Both Glide loads use one URL made from developerQq plus "&s=640"; the first applies a
        // blur of 25 and delivers through ImageCallback for binding.image, the second delivers
        // unblurred through a target for binding.head.
        new Thread(() -> {
            try {
                Glide.with(this).asBitmap().load("".concat(String.valueOf(SplashActivity.NetConfig.get("developerQq"))).concat("&s=640")).apply(new RequestOptions().transform(new BlurTransformation(25), true)).OooOOo().diskCacheStrategy(CacheStrategy.DEFAULT).into(new ImageCallback(AboutActivity.this, binding.image) {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // Null bitmaps are skipped; a ready one goes back to the UI thread in a
                        // TaskRunnable with this callback, which holds the activity.
                        if (bitmap != null) {
                            runOnUiThread(new TaskRunnable(4, this, bitmap));
                        }
                    }
                });
                Glide.with(this).asBitmap().load("".concat(String.valueOf(SplashActivity.NetConfig.get("developerQq"))).concat("&s=640")).OooOOo().diskCacheStrategy(CacheStrategy.DEFAULT).into(new BitmapViewTarget(binding.head) {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        if (bitmap != null) {
                            runOnUiThread(new AboutAvatarRunnable(1, AboutActivity.this, bitmap));
                        }
                    }
                });
                // After both loads are queued, the description fields are filled from appDesc and
                // aboutDeveloper, and any exception in this block is only printed.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.jsnr.setText(String.valueOf(SplashActivity.NetConfig.get("appDesc")));
                binding.gyzznr.setText(String.valueOf(SplashActivity.NetConfig.get("aboutDeveloper")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        try {
            // appInfoDeveloperList is written to JSON and read back as a list of maps, one per
            // developer; the same list goes to the adapter and the click dispatcher, so row
            // positions index the same maps, and a JsonSyntaxException leaves the list without an
            // adapter.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(SplashActivity.NetConfig.get("appInfoDeveloperList")), new HashMapListTypeToken().getType());
            runOnUiThread(() -> {
                AboutAdapter adapter = new AboutAdapter(context, list);
                adapter.setmOnItemClickListener(new ListItemClickDispatcher(0, AboutActivity.this, list));
                binding.rv.setAdapter(adapter);
            });
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Each tab handler gives its own card the zts background with white text, turns the other
        // two white with black text, and shows one panel: js shows card1, gyzz shows card2, hjry
        // shows the list.
        binding.js.setOnClickListener(view -> {
            // The delayed transition starts before the colors and visibilities change so the
            // switch is animated.
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.js.setCardBackgroundColor(getResources().getColor(R.color.zts));
            binding.gyzz.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.hjry.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.jsTxt.setTextColor(getResources().getColor(R.color.white));
            binding.gyzzTxt.setTextColor(getResources().getColor(R.color.black));
            binding.hjryTxt.setTextColor(getResources().getColor(R.color.black));
            binding.card1.setVisibility(View.VISIBLE);
            binding.card2.setVisibility(View.GONE);
            binding.rv.setVisibility(View.GONE);
        });
        binding.gyzz.setOnClickListener(view -> {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.js.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.gyzz.setCardBackgroundColor(getResources().getColor(R.color.zts));
            binding.hjry.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.jsTxt.setTextColor(getResources().getColor(R.color.black));
            binding.gyzzTxt.setTextColor(getResources().getColor(R.color.white));
            binding.hjryTxt.setTextColor(getResources().getColor(R.color.black));
            binding.card1.setVisibility(View.GONE);
            binding.card2.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.GONE);
        });
        binding.hjry.setOnClickListener(view -> {
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            binding.js.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.gyzz.setCardBackgroundColor(getResources().getColor(R.color.white));
            binding.hjry.setCardBackgroundColor(getResources().getColor(R.color.zts));
            binding.jsTxt.setTextColor(getResources().getColor(R.color.black));
            binding.gyzzTxt.setTextColor(getResources().getColor(R.color.black));
            binding.hjryTxt.setTextColor(getResources().getColor(R.color.white));
            binding.card1.setVisibility(View.GONE);
            binding.card2.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        });
    }

    // A developer row tapped: their card in a bottom sheet.
    public static void showDeveloperSheet(int position, View view, AboutActivity about, ArrayList<HashMap<String, Object>> list) {
        // The context comes from the activity, and the cast to Activity further down throws
        // ClassCastException if it is not one.
        Context context = about.context;
        DialogAboutBinding DialogAboutBinding = com.telbeto.databinding.DialogAboutBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        dialog.setContentView(DialogAboutBinding.getRoot());
        // Clears the sheet container's background so only the inflated layout's own background
        // shows; this needs setContentView first, which places the content inside
        // design_bottom_sheet.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(0x00000000);
        dialog.show();
        // Attach an immersion bar to the bottom sheet dialog
        Activity activity = (Activity) context;
        com.gyf.immersionbar.RequestManagerRetriever barManager = com.gyf.immersionbar.RequestManagerRetriever.Create.INSTANCE;
        String activityNullMessage = StringDecoder.decode("");
        // A null activity stops here with a NullPointerException before any bar setup.
        if (activity == null) {
            throw new NullPointerException(activityNullMessage);
        }
        StringDecoder.decode("");
        // The tag is the manager's tag plus the BottomSheetDialog class name, so every sheet
        // opened from the same activity looks up the same bar fragment.
        String tag = androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder(barManager.mTag)
                .append(BottomSheetDialog.class.getName()).toString();
        ImmersionBar immersionBar;
        // FragmentActivity hosts go through the support fragment manager; other activities use the
        // framework one, where the delegate is created only on first use and then reused.
        if (activity instanceof FragmentActivity) {
            immersionBar = barManager.getSupportFragment(((FragmentActivity) activity).getSupportFragmentManager(), tag).get(activity, dialog);
        } else {
            com.gyf.immersionbar.RequestBarManagerFragment barFragment = barManager.getFragment(activity.getFragmentManager(), tag);
            if (barFragment.mDelegate == null) {
                barFragment.mDelegate = new com.gyf.immersionbar.ImmersionDelegate(activity, dialog);
            }
            immersionBar = barFragment.mDelegate.mImmersionBar;
        }
        // Transparent status bar with light status icons and dark navigation icons, applied
        // together by init.
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
        // The picture URL is an empty prefix, the row's qq rounded to a whole number, and
        // "&s=640"; a missing or non-numeric qq makes parseDouble throw NumberFormatException
        // after the sheet is already shown.
        Glide.with(context).load(androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("").append(Math.round(Double.parseDouble(String.valueOf(list.get(position).get("qq"))))).append("&s=640").toString()).Oooo00O().OooO0o().OooOO0o(com.bumptech.glide.OooOOOO_2.OooOO0O).into(DialogAboutBinding.icon);
        // String.valueOf shows a missing field as the text null.
        DialogAboutBinding.txt1.setText(String.valueOf(list.get(position).get("brief")));
        DialogAboutBinding.txt2.setText(String.valueOf(list.get(position).get("position")));
        DialogAboutBinding.txt3.setText(String.valueOf(list.get(position).get("labelOne")));
        DialogAboutBinding.txt4.setText(String.valueOf(list.get(position).get("labelTwo")));
        // The button's listener receives the same activity, list and position as this sheet.
        DialogAboutBinding.button.setOnClickListener(new AboutClickListener(about, list, position));
    }

    // The card's button: that developer's QQ profile.
    public static void openQqProfile(int position, View view, AboutActivity about, ArrayList<HashMap<String, Object>> list) {
        // Opens the row's qq value, rounded as in showDeveloperSheet and followed by "&version=1",
        // through an ACTION_VIEW intent; startActivity throws ActivityNotFoundException if nothing
        // on the device handles that URI.
        about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder("").append(Math.round(Double.parseDouble(String.valueOf(list.get(position).get("qq"))))).append("&version=1").toString())));
    }

    // Holder of the AboutActivity for the callbacks and runnables that read it.
    public abstract static class ImageCallback extends BitmapViewTarget {
        /**
         * Set once in the constructor; the anonymous subclass in initActivity passes itself on, so
         * whatever receives it can reach the activity through this field.
         */
        public final AboutActivity activity;

        /**
         * view is the ImageView the target draws into, passed unchanged to BitmapViewTarget.
         */
        public ImageCallback(AboutActivity owner, android.widget.ImageView view) {
            super(view);
            activity = owner;
        }
    }
}
