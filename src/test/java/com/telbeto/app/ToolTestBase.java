/*
 * Sits between AppTestBase and the tool-screen tests. The media scanner shadow answers scans, and
 * native graphics mode makes Bitmap calls produce real pixels that the tests can count. Before
 * each test, played is emptied and ShadowMediaPlayer is given a provider that accepts and records
 * every source, so a test can await one specific source. png makes an input, pick must follow the
 * click that opens the picker, and awaitSaved reads the toast that a save produces.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Helpers for the tool screens: pictures to pick, the content picker's answer, the saved file. As on a device,
 * pictures are really drawn, the media scanner answers each scan, and the media player plays any source (each
 * one is noted).
 */
@Config(shadows = device.MediaScanner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ToolTestBase extends AppTestBase {
    /**
     * A CopyOnWriteArrayList lets await iterate over it while sources are being added.
     */
    protected static final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void playAnything() {
        played.clear();
        // Returning MediaInfo rather than null for every source makes any data source prepare and
        // play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0); // ten minutes: still playing while a test looks
        });
    }

    /** A solid-colour PNG the test writes itself. */
    protected static File png(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so the PNG is one solid colour at the given size.
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the content picker the activity just opened with this file. */
    protected static void pick(Activity a, File file) {
        // This is null, and the next line throws, if the activity started nothing for a result, so
        // call it right after the click that opens the picker.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks a swatch of the open colour picker and confirms it. */
    protected static void pickSwatch(int index) {
        await("colour picker", () -> shownDialog() != null);
        android.app.AlertDialog picker = (android.app.AlertDialog) shownDialog();
        // The swatches are the GridLayout's children in order, so index picks a swatch by
        // position.
        ImageToolsTest.find(picker.getWindow().getDecorView(), android.widget.GridLayout.class).getChildAt(index).performClick();
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the positive button posted, so the colour is
        // applied before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the "已保存到：path" toast and returns the saved file, checked to exist under the folder. */
    protected static File awaitSaved(String folder) {
        await("saved toast", () -> String.valueOf(lastToast()).startsWith("已保存到："));
        File f = new File(lastToast().substring("已保存到：".length()));
        // contains matches folder anywhere in the path, and a zero length fails just like a
        // missing file.
        assertTrue(f + " saved", f.length() > 0 && f.getPath().contains(folder));
        return f;
    }
}
