/*
 * Tests the about, ASMR, app-detail, browser and video-browser screens against the test server,
 * inspecting WebViews, started intents, dialogs, the clipboard and Robolectric's DownloadManager.
 * Each test instance copies SplashActivity.TaskConfig and keeps a reference to UserInfo when it is
 * built, and an After method puts both back. The download tests call the WebView's download
 * listener directly and then answer the dialog that follows.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.AsmrActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.BrowserVideoActivity;
import com.telbeto.app.activity.PhotoViewActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.TaskActivity;

import java.io.File;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** About, ASMR, app detail and the in-app browser with its downloads. */
public class BrowserTest extends AppTestBase {
    /**
     * Depth-first search of the view tree for the first WebView; returns null when there is none.
     */
    static WebView webIn(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webIn(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static String loaded(Activity a) {
        // The last URL loaded into the screen's WebView, as Robolectric's shadow records it.
        return shadowOf(webIn(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static View button(int which) {
        // Idling first lets a dialog shown by a posted task appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to AlertDialog; if none is showing, shownDialog gives null and
        // the call throws.
        return ((AlertDialog) shownDialog()).getButton(which);
    }

    /**
     * A copy, so puts made during a test leave this map unchanged.
     */
    private final HashMap<String, Object> task = new HashMap<>(SplashActivity.TaskConfig);
    /**
     * Only the reference is kept, so restoring undoes a replacement of UserInfo, such as signIn's,
     * but not puts into this same map.
     */
    private final HashMap<String, Object> user = SplashActivity.UserInfo;

    /** The task config and VIP time these tests set are theirs only. */
    @After
    public void restore() {
        SplashActivity.TaskConfig = task;
        SplashActivity.UserInfo = user;
    }

    @Test
    public void aboutShowsDeveloperAndTeam() {
        loadConfig();
        AboutActivity about = open(AboutActivity.class);
        await("developer name", () -> "工具箱开发者".equals(about.binding.lableTextView1.getText().toString()));
        await("description", () -> "一个集合了常用小工具的工具箱。".equals(about.binding.jsnr.getText().toString()));
        // hjry shows the team list.
        about.binding.hjry.performClick();
        assertEquals(View.VISIBLE, about.binding.rv.getVisibility());
        RecyclerView rv = about.binding.rv;
        await("team names", () -> rv.getChildCount() == 2
                && "界面设计师".equals(((TextView) rv.getChildAt(1).findViewById(R.id.name)).getText().toString()));

        // Clicking the second member opens a sheet with that member's description and tags; the
        // sheet's button starts a view intent.
        rv.getChildAt(1).findViewById(R.id.cardview1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("负责界面、图标与动效。", ((TextView) sheet.findViewById(R.id.txt1)).getText().toString());
        assertEquals("设计", ((TextView) sheet.findViewById(R.id.txt2)).getText().toString());
        assertEquals("图标", ((TextView) sheet.findViewById(R.id.txt4)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The QQ profile address's prefix is a hidden string: only the number and "&version=1" are left.
        assertEquals("10002&version=1", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void asmrListsTracksAndPlaysOne() throws Exception {
        signIn("listener");
        AsmrActivity asmr = open(AsmrActivity.class);
        RecyclerView rv = asmr.binding.rv;
        await("tracks", () -> rv.getChildCount() == 2);
        assertEquals("篝火噼啪", ((TextView) rv.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        // Tapping a track starts a view intent with the audio address and the audio/mpeg type.
        rv.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent play = shadowOf(asmr).getNextStartedActivity();
        assertEquals("https://media.example/asmr/rain.mp3", play.getDataString());
        assertEquals("audio/mpeg", play.getType());
    }

    /**
     * Opens the app-detail screen with the extras another screen would pass, drops the starts
     * recorded earlier, and waits for the fetched description.
     */
    private static ApkActivity openApk() {
        ApkActivity apk = open(ApkActivity.class, "url", "https://www.lanzouw.com/iNote01", "txt1", "3.2 M",
                "txt2", "2026-12-01", "name", "随手便签.apk", "image", "https://image.woozooo.com/image/ico/apk.png");
        while (shadowOf(apk).getNextStartedActivity() != null) {
            // earlier screens' starts (splash → sign-in) are not this screen's
        }
        await("description", () -> apk.binding.text.getText().toString().startsWith("简洁好用的便签工具。"));
        return apk;
    }

    @Test
    public void apkDetailShowsPageAndDownloadStaysBehindTheTask() throws Exception {
        // With appSwitch on and a task named, downloading first requires that task, which is
        // marked done by a file named after it in the files directory.
        SplashActivity.TaskConfig.put("appSwitch", true);
        SplashActivity.TaskConfig.put("name", "task_unlock");
        ApkActivity apk = openApk();
        assertEquals("立即下载（3.2 M）", apk.binding.button.getText().toString());
        apk.binding.card.performClick();
        Intent page = shadowOf(apk).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // The card opens BrowserActivity, with the share page's address in the 网址 extra.
        assertEquals("https://www.lanzouw.com/fn?iNote01", page.getStringExtra("网址"));
        apk.binding.image.performClick();
        Intent photo = shadowOf(apk).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("https://image.woozooo.com/image/shot/iNote01.png", photo.getStringExtra("url"));

        apk.binding.button.performClick();
        // Without the task file, the download button shows a dialog whose button leads to
        // TaskActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertEquals(TaskActivity.class.getName(), shadowOf(apk).getNextStartedActivity().getComponent().getClassName());
        // Creating the file named after the task counts as doing it, so the next click opens the
        // download address directly.
        assertTrue(new File(apk.getFilesDir(), "task_unlock").createNewFile());
        apk.binding.button.performClick();
        assertEquals("https://www.lanzouw.com/iNote01", shadowOf(apk).getNextStartedActivity().getDataString());
    }

    @Test
    public void apkDownloadWithoutTaskNeedsVip() throws Exception {
        loadConfig();
        // With appSwitch off, the download depends on VIP time instead.
        SplashActivity.TaskConfig.put("appSwitch", false);
        signIn("apkfan");
        ApkActivity apk = openApk();
        apk.binding.button.performClick();
        // Without a VIP time, nothing is started.
        assertNull(shadowOf(apk).getNextStartedActivity());
        // A VIP time far ahead lets the download through, this time through the in-app browser's
        // 网址 extra rather than a data URI.
        SplashActivity.UserInfo.put("vipTime", "2999-01-01 00:00:00");
        apk.binding.button.performClick();
        assertEquals("https://www.lanzouw.com/iNote01", shadowOf(apk).getNextStartedActivity().getStringExtra("网址"));
    }

    @Test
    public void browserLoadsPageAndDownloadsThroughTheSystem() {
        BrowserActivity browser = open(BrowserActivity.class, "网址", "https://admin.example:9090/page.html",
                "标题", "随手便签.apk", "介绍", "便签");
        assertEquals("https://admin.example:9090/page.html", loaded(browser));
        // Menu item 1 copies the current address, and item 2 opens it in another app.
        browser.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("复制成功", lastToast());
        ClipboardManager clip = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://admin.example:9090/page.html", clip.getPrimaryClip().getItemAt(0).getText().toString());
        browser.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals("https://admin.example:9090/page.html", shadowOf(browser).getNextStartedActivity().getDataString());

        String apk = "https://www.lanzouw.com/file/note.apk";
        // Calling the download listener directly acts as the page starting a download; a choice
        // dialog follows.
        shadowOf(webIn(browser.getWindow().getDecorView())).getDownloadListener()
                .onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 10);
        // The neutral button copies the download address.
        button(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("复制成功!", lastToast());
        assertEquals(apk, clip.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(webIn(browser.getWindow().getDecorView())).getDownloadListener()
                .onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 10);
        // The negative button queues a DownloadManager request titled from the 标题 extra.
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("开始下载!", lastToast());
        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        Cursor queued = dm.query(new DownloadManager.Query());
        queued.moveToFirst();
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals("随手便签.apk", shadowOf(request).getTitle().toString());
        // Marking the request successful and broadcasting completion with its id makes the app
        // start an installer for the file.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI under the app's provider authority, not a file path.
        assertTrue(install.getDataString().startsWith("content://com.telbeto.extractApk/"));
        assertTrue(install.getDataString().endsWith("/note.apk"));

        // a second download, of a PDF: only it is opened when it is done, and as a PDF
        shadowOf(webIn(browser.getWindow().getDecorView())).getDownloadListener()
                .onDownloadStart("https://www.lanzouw.com/file/guide.pdf", "", "", "application/pdf", 10);
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        DownloadManager.Request pdf = shadowOf(dm).getRequest(id + 1);
        shadowOf(pdf).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getDataString().endsWith("/guide.pdf"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void keptDownloadInstallsAtOnce() throws Exception {
        BrowserActivity browser = open(BrowserActivity.class, "网址", "https://admin.example:9090/page.html");
        // A file of the same name already in the app's external downloads folder counts as kept.
        File kept = new File(browser.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "kept.apk");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        shadowOf(webIn(browser.getWindow().getDecorView())).getDownloadListener()
                .onDownloadStart("https://www.lanzouw.com/file/kept.apk", "", "", "", 10);
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        // No request is queued; the kept file is opened at once.
        assertEquals(0, shadowOf(dm).getRequestCount());
        assertTrue(shadowOf(browser).getNextStartedActivity().getDataString().endsWith("/kept.apk"));

        // a kept file that is no app opens as what it is
        assertTrue(new File(kept.getParentFile(), "kept.pdf").createNewFile());
        shadowOf(webIn(browser.getWindow().getDecorView())).getDownloadListener()
                .onDownloadStart("https://www.lanzouw.com/file/kept.pdf", "", "", "", 10);
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The listener got an empty mimetype, yet the start carries the PDF type.
        assertEquals("application/pdf", shadowOf(browser).getNextStartedActivity().getType());
    }

    @Test
    public void videoPageLoadsItsAddress() {
        BrowserVideoActivity video = open(BrowserVideoActivity.class, "网址", "https://admin.example:9090/jx/?url=v");
        // The video browser loads the 网址 extra unchanged.
        assertEquals("https://admin.example:9090/jx/?url=v", loaded(video));
    }
}
