/*
 * Carries out one of several deferred actions chosen by taskType, casting its two arguments to the
 * types that action expects. The actions deliver a playback message, forward a queued event or an
 * error to its dispatcher, and count down a gate before running a task. The rest do UI work:
 * showing or saving a bitmap, filling a game list, showing a message and clicking a view.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.constraintlayout.core.LayoutTransitions;

import app.callbacks.AvatarSavedScanListener;
import app.callbacks.SeseItemClickListener;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.BitmapCallback;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.adapter.GameAdapter;
import com.telbeto.app.fragment.HomeTwoFragment;
import com.telbeto.databinding.ActivityAboutBinding;
import com.telbeto.databinding.ActivityGameBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import errors.ErrorDispatcher;

import strings.StringDecoder;

import util.Logger;
import util.DatabaseUtils;

import dispatch.EventDispatcher;

import app.util.UiUtils;

import concurrent.CountdownGate;

public final class TaskRunnable implements Runnable{
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(int taskType, Object arg1, Object arg2){
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // taskType values outside 0 to 7 fall to default, which uses only arg2; a wrong argument
        // type for a case throws ClassCastException.
        switch (taskType) {
            case 0:
                {
                    PlaybackEngine engine = (PlaybackEngine) arg1;
                    PlaybackMessage message = (PlaybackMessage) arg2;
                    try {
                        synchronized (message) {}
                        // The message is marked processed in the finally block, so it counts as
                        // handled even when handleMessage throws.
                        try {
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markProcessed(true);
                        }
                        return;
                    } catch (PlaybackFailureException e) {
                        Logger.error(PlaybackEngine.TAG,
                                StringDecoder.decode(""),
                                e);
                        throw new RuntimeException(e);
                    }
                }
            case 1:
                {
                    // The pending event's two fields are handed to the dispatcher passed as arg2.
                    EventDispatcher.PendingEvent event = (EventDispatcher.PendingEvent) arg1;
                    ((EventDispatcher) arg2).dispatch(event.first, event.second);
                    break;
                }
            case 2:
                {
                    CountdownGate gate = (CountdownGate) arg1;
                    Runnable runnable = (Runnable) arg2;
                    // All gate state is read and written under gate.lock; the inner synchronized
                    // blocks re-enter the same monitor, which Java allows for the thread already
                    // holding it.
                    synchronized (gate.lock) {
                        runTask: {
                            // A cancelled gate is skipped without touching the count.
                            if (!gate.cancelled) {
                                // Runs the task once the countdown reaches zero; a negative count is a failure.
                                long remaining = gate.remaining -= 1L;
                                // With remaining 2, the first run leaves 1; the second reaches 0,
                                // releases the gate and runs the task; a third goes to -1 and
                                // records a failure.
                                if (remaining <= 0L) {
                                    IllegalStateException failure;
                                    if (remaining < 0L) {
                                        failure = new IllegalStateException();
                                    } else {
                                        gate.release();
                                        try {
                                            runnable.run();
                                            break runTask;
                                        } catch (IllegalStateException e) {
                                            failure = e;
                                        } catch (Exception e) {
                                            IllegalStateException wrapped = new IllegalStateException(e);
                                            synchronized (gate.lock) {
                                                gate.failure = wrapped;
                                                break runTask;
                                            }
                                        }
                                    }
                                    synchronized (gate.lock) {
                                        gate.failure = failure;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    ErrorDispatcher.Callback callback = (ErrorDispatcher.Callback) arg1;
                    Exception exception = (Exception) arg2;
                    // The error is forwarded to the dispatcher that owns the callback.
                    ErrorDispatcher dispatcher = callback.owner;
                    int sdkInt = DatabaseUtils.SDK_INT;
                    dispatcher.onError(exception);
                    break;
                }
            case 4:
                {
                    AboutActivity.ImageCallback callback = (AboutActivity.ImageCallback) arg1;
                    Bitmap bitmap = (Bitmap) arg2;
                    ((ActivityAboutBinding) callback.activity.binding).image.setImageBitmap(bitmap);
                    break;
                }
            case 5:
                {
                    BitmapCallback callback = (BitmapCallback) arg1;
                    Bitmap bitmap = (Bitmap) arg2;
                    Context context = callback.loader.this$0.context;
                    // The file name carries the current time down to milliseconds, in the form
                    // Image-yyyy-MM-dd-HH-mm-ss-SSS.png, so saves in different milliseconds get
                    // distinct names.
                    String path = UiUtils.saveBitmap(bitmap, "/\u56fe\u7247\u5de5\u5177/\u5934\u50cf\u5e93/",
                            "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                    if (path != null) {
                        // A saved file is scanned into the media store, and the listener gets both
                        // the callback and the path; when no path comes back, only the loading
                        // dialog is dismissed.
                        MediaScannerConnection.scanFile(callback.loader.this$0.context, new String[]{path}, null,
                                new AvatarSavedScanListener(callback, path));
                    } else {
                        UiUtils.loadingDialog.dismiss();
                    }
                    break;
                }
            case 6:
                // Hides the progress view, then builds the game adapter over the list in arg2,
                // wires item clicks with the same loader and list, and attaches the adapter to the
                // recycler view.
                LayoutTransitions.beginDelayed(((ActivityGameBinding) (((GameActivity.GameLoader) arg1).activity).binding).getRoot());
                ((ActivityGameBinding) (((GameActivity.GameLoader) arg1).activity).binding).progress.setVisibility(View.GONE);
                GameAdapter gameAdapter = new GameAdapter(((GameActivity.GameLoader) arg1).activity.context, (ArrayList) arg2);
                gameAdapter.setmOnItemClickListener(new SeseItemClickListener(((GameActivity.GameLoader) arg1), (ArrayList) arg2, 0));
                ((ActivityGameBinding) (((GameActivity.GameLoader) arg1).activity).binding).rv.setAdapter(gameAdapter);
                break;
            // Passes the string in arg2 to the watermark screen's saved message.
            case 7:
                ((PicturePlusWatermarkActivity) arg1).showSavedMessage((String) arg2);
                break;
            default:
                ((FragmentHomeTwoBinding) arg2).tools.callOnClick();
                break;

        }
    }
}
