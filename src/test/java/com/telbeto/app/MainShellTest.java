/*
 * Drives MainActivity in Robolectric against a freshly loaded, signed-in config held in
 * SplashActivity.NetConfig, checking the tab pager, the notice and update dialogs, the storage
 * permission flow and back. Before each test, config() builds that config and snapshots it, and
 * restore() writes the snapshot back afterwards. Tests change NetConfig keys before
 * open(MainActivity.class), so the activity reads the changed values as it opens. Dialogs are
 * found by a view id they contain through dialogWith. Permission answers go through
 * answerPermissionRequest, which needs the grant or rationale state set before it runs.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.application.Application;
import com.telbeto.app.adapter.PagerAdapter;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main shell: tabs, task config, the announcement and update dialogs, the storage permission flow, back. */
public class MainShellTest extends AppTestBase {
    /**
     * Copy of NetConfig taken right after sign-in; restore() writes its entries back over what a
     * test changed.
     */
    private HashMap<String, Object> kept;

    @Before
    public void config() throws Exception {
        // a fresh config, and no kept account so that the splash does not sign in again later
        Application.sharedPreferences.edit().remove("username").commit();
        // Cleared before loadConfig so no key from an earlier test survives into the new config.
        SplashActivity.NetConfig.clear();
        loadConfig();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        signIn("shell");
        // Taken after signIn, so it holds what both loadConfig and signIn put into NetConfig.
        kept = new HashMap<>(SplashActivity.NetConfig);
    }

    /** The update tests change the config: later tests get it back as read. */
    @After
    public void restore() {
        // Overwrites each kept key with its saved value, undoing puts such as updateVersion or
        // groupSwitch.
        SplashActivity.NetConfig.putAll(kept);
    }

    private static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the end of the shown list so the latest matching dialog wins; dismissed
        // dialogs stay in the list, hence the isShowing check.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        }
        // null when no open dialog holds the id, which tests use to assert that a dialog never
        // appeared.
        return null;
    }

    private static int shownPage(MainActivity main) {
        PagerAdapter pages = (PagerAdapter) main.binding.viewpager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            // A page counts only when its view exists and is on screen, and the first such index
            // is returned, e.g. 1 after item2 is clicked.
            if (pages.getItem(i).getView() != null && pages.getItem(i).getView().isShown()) return i;
        }
        // -1 when no page view is on screen.
        return -1;
    }

    /** Answers the pending system permission request (its result is read from the permission state). */
    private static void answerPermissionRequest(MainActivity main) {
        // The system request appears as an activity started for result, so its presence shows the
        // app has asked.
        await("permission request", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // Sends the same intent back with RESULT_OK; what the app sees comes from the grant and
        // rationale state set before this call.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void tabsSwitchAndAnnouncementJoinsTheGroup() {
        // Emptied so the await below passes only once opening MainActivity has filled it again.
        SplashActivity.TaskConfig.clear();
        MainActivity main = open(MainActivity.class);
        await("task config", () -> !SplashActivity.TaskConfig.isEmpty());
        assertEquals("task_unlock", SplashActivity.TaskConfig.get("name"));

        // item2 selects pager index 1, item4 index 3 and item1 index 0, so tab items and pages
        // line up by position.
        main.binding.item2.performClick();
        assertEquals(1, shownPage(main));
        assertEquals("Tools", main.binding.txt2.getText().toString());
        main.binding.item4.performClick();
        assertEquals(3, shownPage(main));
        assertEquals("About", main.binding.txt4.getText().toString());
        main.binding.item1.performClick();
        assertEquals(0, shownPage(main));

        // The notice is the dialog holding R.id.nr, and its text must equal the config's
        // dialogContent.
        Dialog notice = dialogWith(R.id.nr);
        assertEquals(SplashActivity.NetConfig.get("dialogContent"), ((TextView) notice.findViewById(R.id.nr)).getText().toString());
        notice.findViewById(R.id.button2).performClick();
        assertFalse(notice.isShowing());
        // Its button2 also starts a view activity whose data string ends with the encoded suffix
        // asserted here.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("k%3D10001"));
    }

    @Test
    public void switchedOffGroupAndAnnouncement() {
        // With groupSwitch off the notice still shows and closes, but its button starts nothing.
        SplashActivity.NetConfig.put("groupSwitch", false);
        MainActivity main = open(MainActivity.class);
        Dialog notice = dialogWith(R.id.nr);
        notice.findViewById(R.id.button2).performClick();
        assertFalse(notice.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // groupSwitch is still false here; turning dialogSwitch off as well means the second
        // activity shows no notice at all.
        SplashActivity.NetConfig.put("dialogSwitch", false);
        open(MainActivity.class);
        assertEquals(null, dialogWith(R.id.nr));
    }

    @Test
    public void newVersionOffersTheUpdateAndMayBeCancelled() {
        // An updateVersion of 1.0.2 makes MainActivity show the update AlertDialog as it opens.
        SplashActivity.NetConfig.put("updateVersion", "1.0.2");
        MainActivity main = open(MainActivity.class);
        AlertDialog update = (AlertDialog) shownDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        assertEquals("修复了一些问题。", shadowOf(update).getMessage().toString());
        // The positive button opens the download page, and the dialog still takes the negative
        // button afterwards, which closes it.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://admin.example:9090/download.html", shadowOf(main).getNextStartedActivity().getDataString());
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        SplashActivity.NetConfig.put("updateVersion", "1.0.2");
        // With forceUpdate true the dialog cannot be cancelled and stays shown after the negative
        // button.
        SplashActivity.NetConfig.put("forceUpdate", true);
        open(MainActivity.class);
        AlertDialog update = (AlertDialog) shownDialog();
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
    }

    @Test
    public void storageGrantedAfterAskingClosesTheDialog() {
        MainActivity main = open(MainActivity.class);
        // The storage request is the dialog holding R.id.lottie; its button2 starts the system
        // request.
        Dialog ask = dialogWith(R.id.lottie);
        ask.findViewById(R.id.button2).performClick();
        // Granted before the answer is replayed, so the app reads a granted state, shows the
        // success toast and closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        answerPermissionRequest(main);
        awaitToast("获取权限成功");
        assertFalse(ask.isShowing());
    }

    @Test
    public void deniedStorageWarnsThenOpensTheSettingsAndExitCloses() {
        MainActivity main = open(MainActivity.class);
        Dialog ask = dialogWith(R.id.lottie);
        // Denied with a rationale to show: the app only toasts the failure and keeps the dialog
        // open for another try.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.MANAGE_EXTERNAL_STORAGE, true);
        ask.findViewById(R.id.button2).performClick();
        answerPermissionRequest(main);
        awaitToast("获取权限失败");
        assertTrue(ask.isShowing());

        // Denied with no rationale: after this answer the app opens the settings page instead.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.MANAGE_EXTERNAL_STORAGE, false);
        ask.findViewById(R.id.button2).performClick();
        answerPermissionRequest(main);
        await("the settings page", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // 1025 is the request code the settings page is started with.
        assertEquals(1025, shadowOf(main).getNextStartedActivityForResult().requestCode);

        // button1 closes the dialog and finishes MainActivity.
        ask.findViewById(R.id.button1).performClick();
        assertFalse(ask.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void grantedStorageAsksNothingAndBackLeavesTheApp() {
        // Granted before opening, so no request dialog is created and back finishes MainActivity
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        assertEquals(null, dialogWith(R.id.lottie));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
