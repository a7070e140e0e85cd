/*
 * Hosts an AgentWeb page loaded from the "网址" intent extra, with the toolbar title following the
 * page title. A download link opens a three-button dialog whose handling is left to
 * BrowserShowListener. acquireDownload looks for the file in the app's external Downloads
 * directory. If it is there, the file is opened at once. Otherwise it is queued in
 * DownloadManager, and a DownloadCompleteReceiver opens it when the matching completion broadcast
 * arrives. The options menu reloads the page, copies the url or hands it to another app.
 */
package com.telbeto.app.activity;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.callbacks.BrowserShowListener;
import toast.ToastHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityBrowserBinding;

import java.io.File;
import java.net.URLConnection;
import java.util.Objects;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    private AgentWeb mAgentWeb;
    /**
     * Only the title callback is customised, and it copies every received page title onto the
     * toolbar.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolBar.setTitle(title);
        }
    };

    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(BrowserActivity.this)
                    .setMessage("请选择下载方式")
                    .setPositiveButton("浏览器下载", null)//去掉监听事件
                    .setNegativeButton("系统下载器", null)//去掉监听事件
                    .setNeutralButton("复制链接", null)//去掉监听事件
                    .create();
            // The dialog is built with no button actions. BrowserShowListener gets the holder, the
            // dialog and the download url once the dialog is shown.
            dialog.setOnShowListener(new BrowserShowListener(new BrowserDialogHolder(BrowserActivity.this), dialog, url));
            dialog.show();
        }
    };

    public final boolean acquireDownload(Context context, String url, String mimetype, String contentDisposition) {
        // The file name is everything after the last '/'. A url ending in /files/app.apk gives
        // app.apk, and any query string stays part of the name.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (file.exists()) {
            // The authority and directory match those in DownloadCompleteReceiver, so a file
            // already present opens the same way as one that has just finished downloading.
            Uri uri = FileProvider.getUriForFile(context, "com.telbeto.extractApk", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = URLConnection.guessContentTypeFromName(fileName);
            // When no type can be guessed from the name, the file is treated as an Android
            // package.
            intent.setDataAndType(uri, type != null ? type : "application/vnd.android.package-archive");
            context.startActivity(intent);
            // The file already exists, so no second download is started.
            return true;
        } else {
            ToastHelper.makeText(this, "开始下载!").show();
        }
        // 使用dm管理器去下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification shows the MIME type as its title and the content-disposition text as
        // its description.
        request.setTitle(mimetype);
        request.setDescription(contentDisposition);
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 保存到指定路径
        request.setDestinationUri(Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)));
        DownloadManager dm = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        // 由Receiver接收下载完成的广播
        if(dm != null){
            // Each enqueued download gets its own receiver, and that receiver ignores completion
            // broadcasts for any other id.
            Long downloadId = dm.enqueue(request);
            // 自定义广播接收器
            DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadId, dm);
            // 注册广播接收器
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            return true;
        }else{
            // false is returned only when the DownloadManager service could not be obtained.
            return false;
        }
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        binding.toolBar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(binding.toolBar);//将toolbar设为ActionBar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//左上角返回键，默认不开启，必须在setSupportActionBar()后面使用。
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v->{
            finishActivity(v);//点击返回键关闭页面
        });

        // The web view fills binding.web (-1 is MATCH_PARENT for both sides), shows a progress
        // indicator in the zts colour and starts loading the extra's url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.zts))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("网址"));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // The web view's own default user agent is set explicitly on its settings.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(downloadListener);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; the activity closes only when AgentWeb reports there
        // is nothing to go back to.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    public void finishActivity(View view) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids 0, 1 and 2 set here are the values onOptionsItemSelected branches on.
        menu.add(0, 0, 0,"刷新当前网页").setIcon(R.drawable.ic_twotone_refresh_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0,"复制网址");
        menu.add(0, 2, 0,"在浏览器打开");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        String title = (String) item.getTitle();
        if(item_id == 0){
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if(item_id == 1){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip holds the url of the page currently shown, which may differ from the url
            // the activity was opened with.
            ClipData clip = ClipData.newPlainText("clipboard", mAgentWeb.getWebCreator().getWebView().getUrl());
            clipboard.setPrimaryClip(clip);
            ToastHelper.makeText(BrowserActivity.this, "复制成功").show();
        }
        if(item_id == 2){
            Uri url = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(url);
            startActivity(intent);
        }
        if(item_id == 3){
            getSupportActionBar().hide();
        }
        return super.onOptionsItemSelected(item);
    }



    // Holder of the BrowserActivity for the callbacks and runnables that read it.
    public static class BrowserDialogHolder {
        /**
         * Both fields hold the same owner instance, set once in the constructor.
         */
        public final BrowserActivity this$0;
        public final BrowserActivity activity;

        public BrowserDialogHolder(BrowserActivity owner) {
            this$0 = activity = owner;
        }
    }
}
