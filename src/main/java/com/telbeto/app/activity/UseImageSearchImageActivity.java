/*
 * Hosts an embedded web view for reverse image search. The user picks one or more images through
 * the system picker; the first file is uploaded as a multipart form, and the returned string is
 * URL-encoded into a results page that the web view loads. Long-pressing an image in that page
 * opens a preview dialog with cancel and save buttons. Saving shows a loading dialog and starts a
 * background thread, and saveImageFromUrl copies Glide's downloaded file into a folder on external
 * storage. savedImagePath is written by that save and read later by scanSavedImage and
 * showSavedToast, so both depend on a save having run first.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import chiplisteners.ChipCheckListener;

import app.callbacks.ActivityClickListener2;
import app.callbacks.ActivityRouteClickListener;
import app.callbacks.ImageSearchRunnable;
import app.callbacks.ObjectClickListenerB;

import app.net.UploadRequest;
import toast.ToastHelper;
import app.util.FileUtils;
import app.util.ResponseBodyReader;
import app.util.UiUtils;
import app.workers.ImageDownloadRunnable;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.telbeto.app.R;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityYtstBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

// 此处以图搜图采用搜狗提供的图搜接口。
public class UseImageSearchImageActivity extends BaseActivity<ActivityYtstBinding> {
    public UseImageSearchImageActivity() {}
    /**
     * Request code for the picker launched in onPickImageClicked; onActivityResult handles only
     * results that carry this code.
     */
    public final int REQ_CD_IMAGE = 101;
    private AgentWeb mAgentWeb;
    /**
     * The same picker intent is reused for every pick. Its MIME type and multiple-selection extra
     * are added in initActivity, so a pick made before that runs would use a bare GET_CONTENT
     * intent.
     */
    private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Stays null until the first saveImageFromUrl call, so a toast shown before any save would
     * read "已保存到：null" through string concatenation.
     */
    private String savedImagePath = null;

    /**
     * Asks Glide to fetch the URL at its original size into its disk cache and returns that cached
     * file's absolute path. target.get() blocks the calling thread until the download finishes, so
     * this must not run on the UI thread. On interruption or a failed load it prints the trace and
     * returns null.
     */
    private String getImagePath(String url) {
        String imagePath = null;
        FutureTarget<File> target = Glide.with(this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File imageFile = target.get();
            imagePath = imageFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Attaches the close button, the chip group and the floating button to the listener classes,
     * passing this activity so they can reach it.
     */
    private void onBinding() {
        ((ActivityYtstBinding) binding).guan.setOnClickListener(new ActivityClickListener2(11, this));
        ((ActivityYtstBinding) binding).chipGroup.setOnCheckedChangeListener(new ChipCheckListener(2, this));
        ((ActivityYtstBinding) binding).fab.setOnClickListener(new ObjectClickListenerB(14, this));
    }

    private void onCloseClicked(View _view) {
        finish();
    }

    /**
     * Embeds the AgentWeb view in linear1 with MATCH_PARENT (-1) for both dimensions. go(null)
     * creates it without loading a page; content arrives later through loadUrl in
     * onActivityResult.
     */
    private void onInitialized() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(((ActivityYtstBinding) binding).linear1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.zts))
                .createAgentWeb()
                .ready()
                .go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Only long presses on an image or an image inside a link are consumed (return true).
        // Every other hit returns false, so the WebView's default long-press handling still runs.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {
            WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For these two hit types, getExtra() holds the image's source URL.
                String imageUrl = hitTestResult.getExtra();
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).create();
                View dialogView = View.inflate(context, R.layout.dialog_tp, null);
                alertDialog.setView(dialogView);
                // The dialog is shown before its window attributes are edited below, so the width
                // and animation changes apply to a window that already exists.
                alertDialog.show();
                ImageView imageView = dialogView.findViewById(R.id.imageView);
                MaterialButton button1 = dialogView.findViewById(R.id.button1);
                MaterialButton button2 = dialogView.findViewById(R.id.button2);
                button1.setText("取消");
                button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
                button1.setTextColor(getResources().getColor(R.color.editTextColor));
                button2.setText("保存");
                button2.setBackgroundColor(getResources().getColor(R.color.zts));
                button2.setTextColor(getResources().getColor(R.color.white));
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl).Oooo00O().OooO0o())
                        .OooOO0o(com.bumptech.glide.OooOOOO_2.OooOO0O)).into(imageView);
                // The cancel listener gets the dialog itself so it can dismiss it.
                button1.setOnClickListener(new ActivityRouteClickListener(alertDialog, 15));
                // Save closes the preview, shows the shared loading dialog and moves the download
                // onto a new thread. The loading dialog is dismissed later through
                // UiUtils.loadingDialog by other code.
                button2.setOnClickListener(v2 -> {
                    alertDialog.dismiss();
                    try {
                        UiUtils.showLoading(context);
                        new Thread(new ImageDownloadRunnable(this, imageView, imageUrl, 1)).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                WindowManager.LayoutParams windowManageLayoutParams = alertDialog.getWindow().getAttributes();
                // Sets the width to nine tenths of the screen width. The division happens first,
                // so 1085 px gives 108 * 9 = 972, the same as 1080 px.
                windowManageLayoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
                alertDialog.getWindow().setAttributes(windowManageLayoutParams);
                alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Switches between two tabs. chip1 shows the web view area and the floating button and hides
     * linear2, and chip2 does the reverse, swapping the highlight colors each time. beginDelayed
     * animates the visibility changes. An id that matches neither chip, such as -1 when nothing is
     * checked, leaves the layout unchanged.
     */
    private void onChipGroupChecked(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip1) {
            ((ActivityYtstBinding) binding).chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            ((ActivityYtstBinding) binding).chip1.setTextColor(ColorStateList.valueOf(-10304654));
            ((ActivityYtstBinding) binding).chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            ((ActivityYtstBinding) binding).chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            ((ActivityYtstBinding) binding).linear1.setVisibility(View.VISIBLE);
            ((ActivityYtstBinding) binding).fab.setVisibility(View.VISIBLE);
            ((ActivityYtstBinding) binding).linear2.setVisibility(View.GONE);
        }
        if (checkedId == R.id.chip2) {
            ((ActivityYtstBinding) binding).chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
            ((ActivityYtstBinding) binding).chip2.setTextColor(ColorStateList.valueOf(-10304654));
            ((ActivityYtstBinding) binding).chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
            ((ActivityYtstBinding) binding).chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.hui)));
            androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
            ((ActivityYtstBinding) binding).linear1.setVisibility(View.GONE);
            ((ActivityYtstBinding) binding).fab.setVisibility(View.GONE);
            ((ActivityYtstBinding) binding).linear2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status bar setup must finish with init() for the transparent and colored settings to
        // take effect.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FF62C372");
        immersionBar.fitsSystemWindows(true);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        UiUtils.setRoundedBackground(this, ((ActivityYtstBinding) binding).linear, getResources().getColor(R.color.white), 30, 30, 0, 0);
        AnimatorUtil.animate(((ActivityYtstBinding) binding).title, "translationX", new float[]{-120, 0}, 1000);
        AnimatorUtil.animate(((ActivityYtstBinding) binding).guan, "translationX", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(((ActivityYtstBinding) binding).linear, "translationY", new float[]{120, 0}, 1000);
        // Listeners are attached before the picker intent is configured and before the web view
        // exists. A tap that arrives early would use an unconfigured intent or a null mAgentWeb.
        onBinding();
        image.setType("image/*");
        // 使图片等内容支持选择多个
        image.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        // Creates the web view last. onBackPressed and the upload callback dereference mAgentWeb,
        // so they rely on this having run.
        onInitialized();

    }

    /**
     * Opens the picker. The chosen files come back to onActivityResult under REQ_CD_IMAGE.
     */
    private void onPickImageClicked(View _view) {
        startActivityForResult(image, REQ_CD_IMAGE);
    }

    /**
     * Uses savedImagePath from the last saveImageFromUrl, so it must run after that save.
     */
    private void scanSavedImage() {
        // After the scanner indexes the file, the completion callback also sends a scan broadcast
        // for the returned URI, closes the loading dialog and posts ImageSearchRunnable with 0 to
        // the UI thread.
        MediaScannerConnection.scanFile((Activity) context, new String[]{savedImagePath}, null, (path, uri) -> {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            ((Activity) context).sendBroadcast(intent);
            UiUtils.loadingDialog.dismiss();
            runOnUiThread(new ImageSearchRunnable(this, 0));
        });
    }

    /**
     * Static helper that only dismisses the dialog. The view parameter matches the listener's
     * callback shape.
     */
    private static void dismissDialog(AlertDialog dialog, View _view) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        // Cancelled picks and results for other request codes are ignored, and no loading dialog
        // is shown for them.
        if (_requestCode == REQ_CD_IMAGE && _resultCode == RESULT_OK) {
            ArrayList<String> _filePath = new ArrayList<>();
            if (_data != null) {
                // Multiple selection arrives as ClipData and a single pick as getData(), so both
                // cases are converted to file paths.
                if (_data.getClipData() != null) {
                    for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
                        ClipData.Item _item = _data.getClipData().getItemAt(_index);
                        _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), _item.getUri()));
                    }
                } else {
                    _filePath.add(FileUtils.getPathFromUri(getApplicationContext(), _data.getData()));
                }
                // Only index 0 is uploaded. If three images are picked, the list has three paths
                // but only the first is sent.
                UiUtils.showLoading(this);
                UploadRequest uploadRequest = new UploadRequest();
                uploadRequest.url = "https://pic.sogou.com/pic/upload_pic.jsp";
                String filename = new File(_filePath.get(0)).getName();
                File file = new File(_filePath.get(0));
                // Sends the file as the form field "image", using the file's own name as the
                // part's filename.
                uploadRequest.parts.add(new UploadRequest.FilePart(/*名称：*/"image", /*文件名：*/filename, file));
                uploadRequest.build().enqueue(new ResponseBodyReader(1) {
                    @Override
                    public final void onSuccess(Object obj) {
                        // The upload's response body arrives as a String. Uri.encode escapes it so
                        // that reserved characters cannot break the keyword query parameter.
                        String result = (String) obj;
                        UiUtils.loadingDialog.dismiss();
                        // Makes the web view container visible with a layout transition before the
                        // results page loads into it.
                        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(((ActivityYtstBinding) binding).getRoot());
                        ((ActivityYtstBinding) binding).linear1.setVisibility(View.VISIBLE);
                        mAgentWeb.getWebCreator().getWebView().loadUrl("https://pic.sogou.com/pic/ris_searchList.jsp?statref=pic_index_common&keyword="+Uri.encode(result));
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // A failed upload only closes the loading dialog, with no message to the
                        // user.
                        UiUtils.loadingDialog.dismiss();
                    }
                });
            }
        }
    }

    private void showSavedToast() {
        ToastHelper.makeText(context, "已保存到：" + savedImagePath).show();
    }

    /**
     * Makes sure the target folder exists, then names the copy by the current time in
     * milliseconds. The extension is .gif when the previewed drawable is a GifDrawable and .png
     * otherwise; the bytes are copied unchanged, so the extension does not convert the format.
     */
    private void saveImageFromUrl(ImageView imageView, String url) {
        if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat("/软件之家/以图搜图/"))) {
            FileUtils.makeDirs(FileUtils.getExternalStoragePath().concat("/软件之家/以图搜图/"));
        }
        if (imageView.getDrawable() instanceof GifDrawable) {
            savedImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/软件之家/以图搜图/" + System.currentTimeMillis() + ".gif";
        } else {
            savedImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/软件之家/以图搜图/" + System.currentTimeMillis() + ".png";
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        // Blocks until Glide has the file, so this method must run on a worker thread.
        String imagePath = getImagePath(url);
        // The copy happens only when Glide's cached file exists. Otherwise nothing is written to
        // savedImagePath, but the follow-up runnable is still posted.
        if (FileUtils.fileExists(imagePath)) {
            FileUtils.createParentDirs(savedImagePath);
            try {
                fileInputStream = new FileInputStream(imagePath);
                // false truncates any existing file at savedImagePath instead of appending to it.
                fileOutputStream = new FileOutputStream(savedImagePath, false);
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks. read returns -1 at end of file, which the <= 0
                    // check turns into loop exit.
                    int read = fileInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable th) {
                // On any unchecked error, both streams are closed before the throwable is
                // rethrown.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                throw th;
            }
            // After a normal copy or a caught IOException, both streams are closed here. Close
            // failures are printed, not thrown.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
        // A Thread is passed as a plain Runnable, so its run() executes ImageSearchRunnable with 1
        // on the UI thread; no new thread is started.
        runOnUiThread(new Thread(new ImageSearchRunnable(this, 1)));
    }

    // Entry points used by the listener and runnable classes
    public static void dispatchCloseClicked(UseImageSearchImageActivity activity, View view) {
        // Static forwarders like this one expose the private handlers to the listener and runnable
        // classes, which receive the activity as an argument.
        activity.onCloseClicked(view);
    }

    public static void dispatchChipGroupChecked(UseImageSearchImageActivity activity, ChipGroup group, int checkedId) {
        activity.onChipGroupChecked(group, checkedId);
    }

    public static void dispatchPickImageClicked(UseImageSearchImageActivity activity, View view) {
        activity.onPickImageClicked(view);
    }

    public static void dispatchSaveImage(UseImageSearchImageActivity activity, ImageView imageView, String url) {
        activity.saveImageFromUrl(imageView, url);
    }

    public static void dispatchShowSavedToast(UseImageSearchImageActivity activity) {
        activity.showSavedToast();
    }

    public static void dispatchDismissDialog(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void dispatchScanSavedImage(UseImageSearchImageActivity activity) {
        activity.scanSavedImage();
    }

    @Override
    public void onBackPressed() {
        // back() returns true when AgentWeb handled the press by going back a page, so the
        // activity closes only when there is nothing left to go back to.
        if (!mAgentWeb.back()) {
            finish();
        }
    }
}
