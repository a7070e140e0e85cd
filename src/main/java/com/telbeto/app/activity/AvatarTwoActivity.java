/*
 * Shows an avatar page scraped from the web page named by the "url" intent extra. initActivity
 * styles the bars and panel, shows the loading dialog and starts a worker thread that calls
 * loadAvatars, which forwards to fetchAvatars. The response callback dismisses the dialog. It
 * loads the profile image twice, once blurred into image and once plain into icon. It then turns
 * each avatar item of the HTML into a one-key map for a WallpaperTwoAdapter, and hands the html
 * and adapter to AvatarTitleRunnable on the UI thread. AvatarTwoLoader carries this activity into
 * those helper callbacks.
 */
package com.telbeto.app.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.telbeto.app.R;
import com.telbeto.app.adapter.WallpaperTwoAdapter;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityAvatarTwoBinding;

import app.tasks.AnimatorUtil;
import app.callbacks.AvatarTitleRunnable;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import http.HttpRequest;
import toast.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    /**
     * Static entry point so the worker thread started in initActivity can reach the private
     * fetchAvatars.
     */
    public static void loadAvatars(AvatarTwoActivity activity) {
        activity.fetchAvatars();
    }

    /**
     * Scratch map reassigned for every avatar item, so each map added to listmap is a distinct
     * instance.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows for the adapter, one map per avatar with the single key "img" holding an https URL; it
     * is only appended to.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Raw HTML fragments, one per avatar item, replaced as a whole when a response is parsed.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        AppBarLayout appbar = binding.appbar;
        // 将 appbar 设为状态栏下方的标题栏
        if (appbar != null) {
            // Only a zero fits-type is raised to 1; a nonzero type already set on this
            // ImmersionBar is kept.
            if (immersionBar.mFitsStatusBarType == 0) {
                immersionBar.mFitsStatusBarType = 1;
            }
            com.gyf.immersionbar.BarParams barParams = immersionBar.mBarParams;
            barParams.titleBarView = appbar;
            barParams.statusBarColorEnabled = true;
        }
        immersionBar.statusBarColor(R.color.transparent).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        UiUtils.setRoundedBackground(this,binding.linear,getResources().getColor(R.color.white),30,30,0,0);
        // Slides the panel from a Y offset of 120 back to 0 over a duration of 1000.
        AnimatorUtil.animate(binding.linear,"translationY",new float[]{120, 0},1000);

        // A cache size of 9999 keeps practically every off-screen item view bound instead of
        // recycling it.
        binding.rv.setItemViewCacheSize(9999);
        // The dialog stays up until onSuccess or onError of the response reader dismisses it.
        UiUtils.showLoading(this);
        new Thread(() -> {
            AvatarTwoActivity.loadAvatars(this);
            }).start();
    }

    private void fetchAvatars() {
        try {
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = getIntent().getStringExtra("url");
            httpRequest.build().enqueue(new ResponseBodyReader(1) {
                @Override
                public final void onSuccess(Object readel) {//网页内容
                    // The reader hands the body over as an Object, cast here to the page HTML.
                    String html = (String) readel;
                    // Dismissed before parsing, so an exception in the parsing below still clears
                    // the dialog.
                    UiUtils.loadingDialog.dismiss();
                    try {
                        // 加载图片
                        Glide.with(AvatarTwoActivity.this.context).asBitmap()
                                .load("https:" + UiUtils.extractBetween(html, "<img class=\"u-userhd\" src=\"", "\" />"))
                                .apply(new com.bumptech.glide.request.RequestOptions()
                                        .transform(new jp.wasabeef.glide.transformations.BlurTransformation(25), true))
                                .into(new AvatarTwoImageTarget(new AvatarTwoLoader(AvatarTwoActivity.this), binding.image));

                        // 加载用户头像
                        Glide.with(AvatarTwoActivity.this.context).asBitmap()
                                .load("https:" + UiUtils.extractBetween(html, "<img class=\"u-userhd\" src=\"", "\" />"))
                                .into(new AvatarTwoTarget(new AvatarTwoLoader(AvatarTwoActivity.this), binding.icon));

                        // 提取头像列表
                        list = new ArrayList<>(Arrays.asList(UiUtils.extractBetween(html,
                                "<li class=\"tx-box size big\">",
                                "</ul>").split("<li class=\"tx-box size big\">")));

                        // 遍历提取头像信息
                        for (int i = 0; i < list.size(); i++) {
                            // A fresh map per item; reusing one instance would make every row show
                            // the last URL.
                            map = new HashMap<>();
                            map.put("img", "https:".concat(UiUtils.extractBetween(list.get(i), "data-src=\"", "\"")));
                            listmap.add(map);
                        }

                        // 设置 RecyclerView
                        WallpaperTwoAdapter adapter = new WallpaperTwoAdapter(AvatarTwoActivity.this, listmap);
                        // Item clicks go to a ChipTabListener built with code 1 and a loader
                        // wrapping this activity.
                        adapter.setmOnItemClickListener(new androidx.constraintlayout.core.state.ChipTabListener(1, new AvatarTwoLoader(AvatarTwoActivity.this)));
                        // The adapter is created on the callback thread but passed, together with
                        // the html, to AvatarTitleRunnable, which runs on the UI thread.
                        runOnUiThread(new AvatarTitleRunnable(new AvatarTwoLoader(AvatarTwoActivity.this),html,adapter));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while loading images, splitting items or building the
                        // adapter ends in the same "请求失败" toast as a network error.
                        ToastHelper.error(AvatarTwoActivity.this.context, "请求失败").show();
                    }
                }


                @Override
                public final void onError(Exception e) {
                    UiUtils.loadingDialog.dismiss();
                    ToastHelper.error(AvatarTwoActivity.this.context, "请求失败").show();
                }

            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request are only printed; the loading
            // dialog is not dismissed on this path.
            e.printStackTrace();
        }
    }

    // Holder of the AvatarTwoActivity for the callbacks and runnables that read it.
    public static class AvatarTwoLoader {
        public final AvatarTwoActivity this$0;
        public final AvatarTwoActivity owner;

        public AvatarTwoLoader(AvatarTwoActivity owner) {
            // Chained assignment sets owner and this$0 to the same activity.
            this$0 = this.owner = owner;
        }
    }
}
