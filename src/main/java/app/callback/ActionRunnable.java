/*
 * Runs one of eight actions chosen by kind, mostly UI updates. Each case casts target to a
 * callback, holder or activity type and argument to the loaded result (an exception, list, bitmap,
 * path or map), then passes that result to views or handlers reachable from target. Fields are
 * final and set only by the constructor. The caller must pair each kind with objects of the
 * matching runtime types, or run throws ClassCastException at the cast.
 */
package app.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telbeto.app.activity.AsmrActivity;
import com.telbeto.app.activity.AvatarTwoTarget;
import com.telbeto.app.activity.BitmapLoadCallback;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.VideoActivity;
import com.telbeto.app.adapter.AsmrAdapter;
import com.telbeto.app.adapter.SeseAdapter;
import app.callbacks.HeroCardSavedScanListener;
import app.callbacks.SeseItemClickListener;
import com.telbeto.app.fragment.HomeOneFragment;
import app.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.util.DatabaseUtils;

/**
 * Runnable shared by several callbacks. {@code kind} selects the action to run;
 * {@code target} and {@code argument} are the values it works on.
 */
public final class ActionRunnable implements Runnable {
    public ActionRunnable(int kind, Object target, Object argument) { this.kind = kind; this.target = target; this.argument = argument; }
    /**
     * A kind that does not match the runtime types of target and argument is detected only when
     * run casts them.
     */
    public final int kind; public final Object target; public final Object argument;

    /**
     * Covers the raw ArrayList and HashMap values pulled from argument.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (kind) {
            case 0: { // Pass the exception on to the handler.
                ResultHandler.ResultHolder h = (ResultHandler.ResultHolder) target;
                Exception ex = (Exception) argument;
                ResultHandler handler = h.handler;
                int sdkInt = DatabaseUtils.SDK_INT;
                handler.handleError(ex);
                return;
            }
            case 1: { // Show the loaded asmr list.
                AsmrActivity.LoadCallback h = (AsmrActivity.LoadCallback) target;
                ArrayList list = (ArrayList) argument;
                // The delayed transition is begun before the adapter is set, because it records
                // the current layout first and animates the change made afterwards.
                TransitionManager.beginDelayedTransition(h.activity.binding.getRoot(), new AutoTransition());
                AsmrAdapter Adapter = new AsmrAdapter(h.activity.context, list);
                h.activity.binding.rv.setAdapter(Adapter);
                return;
            }
            case 2: { // Show the loaded avatar bitmap.
                AvatarTwoTarget h = (AvatarTwoTarget) target;
                Bitmap bitmap = (Bitmap) argument;
                h.activity.owner.binding.icon.setImageBitmap(bitmap);
                return;
            }
            case 3: { // Show the loaded word list.
                LoveWordActivity.LoadCallback h = (LoveWordActivity.LoadCallback) target;
                ArrayList list = (ArrayList) argument;
                LayoutTransitions.beginDelayed(h.activity.binding.getRoot());
                h.activity.binding.rv.setAdapter(h.activity.new LoveWordAdapter(list));
                return;
            }
            case 4: {
                QrcodeActivity.onImageSaved((QrcodeActivity) target, (String) argument);
                return;
            }
            case 5: { // Hide the progress bar and show the loaded sese list.
                SeseActivity.SeseHolder h = (SeseActivity.SeseHolder) target;
                ArrayList list = (ArrayList) argument;
                LayoutTransitions.beginDelayed(h.activity.binding.getRoot());
                h.activity.binding.progress.setVisibility(View.GONE);
                SeseAdapter Adapter = new SeseAdapter(h.activity.context, list);
                // The listener receives the same list instance that the adapter displays.
                Adapter.setmOnItemClickListener(new SeseItemClickListener(h, list, 1));
                h.activity.binding.rv.setAdapter(Adapter);
                return;
            }
            case 6: {
                VideoActivity.callSetupVideoList((VideoActivity) target, (ArrayList) argument);
                return;
            }
            case 7: { // Save the bitmap and have the media scanner index the file.
                BitmapLoadCallback h = (BitmapLoadCallback) target;
                Bitmap bitmap = (Bitmap) argument;
                Context context = h.callback.outer.activity.context;
                String savePath = "/示例应用/战力查询/";
                // The name carries a millisecond timestamp, so two saves in different milliseconds
                // get different names, and two saves in the same millisecond get the same name.
                String saveName = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
                String picturePath = UiUtils.saveBitmap(bitmap, savePath, saveName);
                // A non-null path means the save succeeded, and the scan listener receives that
                // path.
                if (picturePath != null) {
                    MediaScannerConnection.scanFile(h.callback.outer.activity.context,
                            new String[]{picturePath}, null,
                            new HeroCardSavedScanListener(h, picturePath));
                } else {
                    // No scan starts on this path, so the loading dialog is dismissed here.
                    UiUtils.loadingDialog.dismiss();
                }
                return;
            }
            // Every kind other than 0 to 7 lands here, for example 8 or -1.
            default: { // Show the loaded hitokoto text.
                HomeOneFragment.HitokotoCallback h = (HomeOneFragment.HitokotoCallback) target;
                HashMap map = (HashMap) argument;
                // If the map has no "hitokoto" entry, String.valueOf(Object) turns the null into
                // the text "null".
                h.fragment.binding.wa.setText(String.valueOf(map.get("hitokoto")));
                return;
            }
        }
    }
}
