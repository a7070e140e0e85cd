/*
 * Delivers a finished background result to its screen, with kind deciding how owner and result are
 * cast and used. The riddle case fills text views from page HTML, the picture case writes a
 * timestamped PNG and hands its path to the media scanner, and the hero case opens a dialog built
 * from a map.
 */
package runnables;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telbeto.app.R;
import com.telbeto.app.activity.BrainTwistsHolder;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.ImageMergeThread;
import com.telbeto.app.activity.MediaScanListener;
import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.activity.ZhanLiQueryCallback;
import com.telbeto.databinding.ActivityBrainWistsBinding;
import com.telbeto.databinding.DialogTpBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.callbacks.BannerClickListener;
import app.callbacks.DialogDismissClickListener;
import app.callbacks.GlideLoadClickListener;
import app.util.UiUtils;
import toast.ToastHelper;

// R8 merged-lambda Runnable with a result: a riddle page (3), the merged picture (6), a hero card (11).
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object result;

    public ResultRunnable(int kind, Object owner, Object result) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // Cases 3 and 6 are matched; every other kind, 11 included, takes the hero card path.
        switch (kind) {
            case 3: { // riddle: show the question; the answer button reveals the hidden answer
                BrainTwistsHolder holder = (BrainTwistsHolder) owner;
                String html = (String) result;
                ActivityBrainWistsBinding binding = (ActivityBrainWistsBinding) holder.activity.binding;
                androidx.constraintlayout.core.LayoutTransitions.beginDelayed(binding.getRoot());
                // Only the part of the page between these two markers is shown as the question.
                binding.textview1.setText(UiUtils.extractBetween(html, "\"display:block\">", "</div>"));
                // Clears any answer left over from the previous riddle.
                binding.textview2.setText("");
                // The listener keeps the full HTML, so the answer is taken from it on tap.
                binding.button1.setOnClickListener(new BannerClickListener(0, holder, html));
                return;
            }
            case 6: { // merged picture: save it and have it scanned
                ImageMergeThread thread = (ImageMergeThread) owner;
                SpoofClickOnActivity activity = thread.activity;
                // Reset before saving, so it is cleared on both the success and failure paths.
                activity.isHanding = false;
                // A null result skips saving; the file name carries the time down to the
                // millisecond, so saves made in different milliseconds do not collide.
                String path = result == null ? null : UiUtils.saveBitmap((Bitmap) result, "/示例应用/恶搞点开/",
                        "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                // On failure this only dismisses the shared loading dialog; on success the dialog
                // is not dismissed here.
                if (path == null) {
                    UiUtils.loadingDialog.dismiss();
                    return;
                }
                // Scanning makes the new file visible to other apps through the media store.
                MediaScannerConnection.scanFile(activity.context, new String[]{path}, null,
                        new MediaScanListener(thread));
                ToastHelper.makeText(activity.context, "已保存到：" + path).show();
                return;
            }
            default: { // hero card: show it, with a button to save it
                ZhanLiQueryCallback callback = (ZhanLiQueryCallback) owner;
                HashMap map = (HashMap) result;
                ZhanLiQueryActivity activity = callback.outer.activity;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).create();
                DialogTpBinding binding = DialogTpBinding.inflate(activity.getLayoutInflater());
                dialog.setView(binding.getRoot());
                dialog.show();
                // Attributes are changed after show, once the dialog's window exists.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Nine tenths of the screen width with integer division: 1080 px gives 108 * 9 =
                // 972.
                attributes.width = (activity.context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                dialog.getWindow().setAttributes(attributes);
                dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                // The picture url is the map's data value; a missing key loads the text "null".
                Glide.with(activity.context).load(String.valueOf(map.get("data"))).into(binding.imageView);
                binding.button1.setText("取消");
                binding.button2.setText("保存");
                binding.button1.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                binding.button2.setOnClickListener(new GlideLoadClickListener(callback, dialog, map));
            }
        }
    }
}
