/*
 * Drives MainActivity's four bottom-bar tabs with a fresh server config for each test. The tab
 * helper clicks a bar item and takes the matching fragment from the pager adapter, so each test
 * works on the fragment's binding directly. Started activities are read from the shadow of main.
 * VIP status comes from vipTime in SplashActivity.UserInfo, which vip() sets far in the future.
 * Locked features must toast and start nothing until that status is set, and data from the server
 * (notice, quote, lists, tracks) must reach the views.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.ApkActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.TaskActivity;
import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.adapter.PagerAdapter;
import com.telbeto.app.application.Application;
import com.telbeto.app.fragment.HomeFourFragment;
import com.telbeto.app.fragment.HomeOneFragment;
import com.telbeto.app.fragment.HomeThreeFragment;
import com.telbeto.app.fragment.HomeTwoFragment;

import app.util.FileUtils;
import app.util.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The four home tabs, reached through the main screen's bottom bar. */
public class HomeTabsTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void config() {
        // a fresh config, and no kept account so that the splash does not sign in again later
        Application.sharedPreferences.edit().remove("username").commit();
        // Clearing NetConfig before loading means no entry left by an earlier test, such as the
        // unreachable category address, survives into this one.
        SplashActivity.NetConfig.clear();
        loadConfig();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Granted up front so checks for all-files access pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * The index must be 0 to 3. The click selects the page, and the fragment is then taken from
     * the adapter by the same index. The unchecked cast lets each caller name the fragment type it
     * expects; a wrong type fails at the caller's assignment.
     */
    private <T> T tab(int index) {
        View[] items = {main.binding.item1, main.binding.item2, main.binding.item3, main.binding.item4};
        items[index].performClick();
        return (T) ((PagerAdapter) main.binding.viewpager.getAdapter()).getItem(index);
    }

    /**
     * A vipTime far ahead counts as active membership; tests call it after signIn so it overrides
     * the account's own value.
     */
    private static void vip() {
        SplashActivity.UserInfo.put("vipTime", "2099-01-01 00:00:00");
    }

    /**
     * Waits because some clicks start the activity only after a server reply; peek leaves the
     * intent queued and get then removes it, so the next call sees the next activity.
     */
    private Intent started(Class<?> type) {
        await(type.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsNoticeGreetingQuoteAndKeepsOwnText() throws Exception {
        signIn("homer");
        // Removing the kept text makes the home page show a fetched quote, which the await below
        // waits for.
        Application.sharedPreferences.edit().remove("文案").apply();
        main = open(MainActivity.class);
        HomeOneFragment home = tab(0);
        assertEquals("公告：本地测试服务器运行中。", home.binding.gdtz.getText().toString());
        assertTrue(home.binding.subtitle.getText().toString().endsWith("，nick-homer"));
        await("the quote", () -> home.binding.wa.getText().length() > 0);
        // The literal "null" would mean a missing value was turned into text.
        assertFalse("null".equals(home.binding.wa.getText().toString()));

        home.binding.edit.performClick();
        Dialog editor = shownDialog();
        // Saving with an empty field keeps the dialog open and sets an error, read here from the
        // layout's last child.
        editor.findViewById(R.id.button2).performClick();
        TextInputLayout field = editor.findViewById(R.id.textInputLayout1);
        assertEquals("请输入文案内容", ((TextView) field.getChildAt(field.getChildCount() - 1)).getText().toString());
        assertTrue(editor.isShowing());
        ((TextView) editor.findViewById(R.id.textInputEditText1)).setText("我的文案");
        editor.findViewById(R.id.button2).performClick();
        assertFalse(editor.isShowing());
        assertEquals("我的文案", home.binding.wa.getText().toString());
        // The text is also stored under the key "文案", so it is kept beyond this screen.
        assertEquals("我的文案", Application.sharedPreferences.getString("文案", ""));

        home.binding.see.performClick();
        assertNotNull(shownDialog());
        home.binding.rj.performClick();
        started(DiaryActivity.class);
        home.binding.yjfk.performClick();
        // The feedback entry opens the browser page with its address in the "网址" extra.
        assertEquals("https://admin.example:9090/community.html", started(BrowserActivity.class).getStringExtra("网址"));
    }

    @Test
    public void lookOnNeedsVipThenListsTheConfigEntries() throws Exception {
        signIn("looker");
        main = open(MainActivity.class);
        HomeOneFragment home = tab(0);
        home.binding.cgqs.performClick();
        awaitToast("请先开通会员~");
        home.binding.asmr.performClick();
        // Without VIP this second tile starts nothing either.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        vip();
        home.binding.cgqs.performClick();
        // After vip() the same tile opens a dialog listing the config's entries, two in the test
        // config.
        RecyclerView list = shownDialog().findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // The dialog's list is measured and laid out by hand because no layout pass runs on its
        // own here; without it getChildAt(0) would find no child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("今日热点", ((TextView) first.findViewById(R.id.textView1)).getText().toString());
        first.findViewById(R.id.cardView).performClick();
        assertEquals("https://admin.example:9090/look/1.html", started(BrowserActivity.class).getStringExtra("网址"));
    }

    @Test
    public void toolTilesNeedVipAndTheLockedCornerLeadsToTheTask() throws Exception {
        signIn("tiler");
        // Emptied so that the await below can only pass on a fresh load.
        SplashActivity.TaskConfig.clear();
        main = open(MainActivity.class);
        HomeTwoFragment tools = tab(1);
        tools.binding.tools.performClick();
        awaitToast("请先开通会员~");

        vip();
        tools.binding.tools.performClick();
        started(ToolsActivity.class);
        await("task config", () -> !SplashActivity.TaskConfig.isEmpty());
        // While no unlock file exists, sese shows a lock dialog whose button closes it and leads
        // to TaskActivity.
        tools.binding.sese.performClick();
        Dialog lock = shownDialog();
        lock.findViewById(R.id.button).performClick();
        assertFalse(lock.isShowing());
        started(TaskActivity.class);

        // The presence of task_unlock in the app's files folder is what lets sese open
        // SeseActivity on the next tap.
        FileUtils.writeText(main.getFilesDir() + "/task_unlock", "");
        tools.binding.sese.performClick();
        started(SeseActivity.class);
    }

    @Test
    public void randomMusicPlaysTheFetchedTrack() throws Exception {
        signIn("listener");
        main = open(MainActivity.class);
        HomeTwoFragment tools = tab(1);
        // A "null" data source now fails with FileNotFoundException, so a click before any track
        // has arrived cannot start playback.
        ShadowMediaPlayer.addException(DataSource.toDataSource("null"), new FileNotFoundException("null")); // as a phone's player
        tools.binding.music.performClick(); // before the first track has come
        assertEquals("点击播放", tools.binding.musicBt.getText().toString());
        await("a track", () -> tools.data.get("url") != null);
        String url = String.valueOf(tools.data.get("url"));
        assertTrue(url.startsWith("https://api.uomg.com/music/"));
        // The shadow player needs media info for a source before it can prepare it: 600000 ms
        // long, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));

        // The label follows a cycle: a click while playing pauses and offers the next track, and
        // the click after that fetches and plays another.
        tools.binding.music.performClick();
        assertEquals("点击暂停", tools.binding.musicBt.getText().toString());
        await("playing", () -> tools.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(tools.mediaPlayer).getDataSource());
        tools.binding.music.performClick();
        assertEquals("下一首", tools.binding.musicBt.getText().toString());
        assertFalse(tools.mediaPlayer.isPlaying());
        tools.binding.music.performClick();
        await("the next track playing", () -> tools.mediaPlayer.isPlaying());
        // The url is read again, since the third click replaced data with a new track.
        assertEquals(DataSource.toDataSource(String.valueOf(tools.data.get("url"))), shadowOf(tools.mediaPlayer).getDataSource());
    }

    @Test
    public void appsListFoldersAndFilesAndLockTheVipCategory() throws Exception {
        signIn("apper");
        main = open(MainActivity.class);
        HomeThreeFragment apps = tab(2);
        // Chips are looked up by ids equal to their position; id 1 is the VIP category.
        assertEquals("会员专区", ((Chip) apps.binding.chipGroup.findViewById(1)).getText().toString());
        await("the first category", () -> apps.binding.rv.getAdapter() != null);
        // The first category lists five entries, folders and files together: entry 0 is a folder
        // and entry 2 a file.
        assertEquals(5, apps.binding.rv.getAdapter().getItemCount());
        assertEquals("实用工具", apps.listmap.get(0).get("name_all"));
        assertEquals("随手便签.apk", apps.listmap.get(2).get("name_all"));

        apps.binding.rv.measure(0, 0);
        apps.binding.rv.layout(0, 0, 1080, 1920);
        // A file row opens ApkActivity with its download address and size text.
        apps.binding.rv.getChildAt(2).performClick();
        Intent apk = started(ApkActivity.class);
        assertEquals("https://www.lanzouw.com/iNote01", apk.getStringExtra("url"));
        assertEquals("3.2 M", apk.getStringExtra("txt1"));

        // A folder row loads its contents behind a back entry, so its two items become three rows;
        // the back entry then reloads the parent's five.
        apps.binding.rv.getChildAt(0).performClick();
        await("the sub-folder", () -> apps.listmap.size() == 3 && !UiUtils.loadingDialog.isShowing());
        assertEquals("返回上一级", apps.listmap.get(0).get("name_all"));
        assertEquals("手机尺子.apk", apps.listmap.get(1).get("name_all"));
        apps.binding.rv.measure(0, 0);
        apps.binding.rv.layout(0, 0, 1080, 1920);
        apps.binding.rv.getChildAt(0).performClick();
        await("the parent folder", () -> apps.listmap.size() == 5 && !UiUtils.loadingDialog.isShowing());

        // Without VIP the locked category shows the notice and hides the refresh layout, yet a
        // load still runs, so the test waits for it to end before switching.
        apps.binding.chipGroup.findViewById(1).performClick();
        assertEquals(View.VISIBLE, apps.binding.vipTextView.getVisibility());
        assertEquals(View.GONE, apps.binding.srl.getVisibility());
        await("the locked category's load to end", () -> apps.listmap.size() == 1 && !UiUtils.loadingDialog.isShowing());
        vip();
        // Switching away and back makes the category load again, now with VIP set.
        apps.binding.chipGroup.findViewById(0).performClick();
        await("the first category", () -> apps.listmap.size() == 5 && !UiUtils.loadingDialog.isShowing());
        apps.binding.chipGroup.findViewById(1).performClick();
        assertEquals(View.VISIBLE, apps.binding.srl.getVisibility());
        await("the VIP category", () -> apps.listmap.size() == 1 && !UiUtils.loadingDialog.isShowing());
        assertEquals("图片编辑专业版.apk", apps.listmap.get(0).get("name_all"));
    }

    @Test
    public void appsCategoryThatFailsToLoadClosesTheLoading() throws Exception {
        signIn("stranded");
        ((Map<String, Object>) ((List<?>) SplashActivity.NetConfig.get("appInfoClassifyList")).get(0)).put("url", "https://www.lanzoux.com/b0common"); // a host out of reach
        main = open(MainActivity.class);
        tab(2);
        assertTrue(UiUtils.loadingDialog.isShowing());
        await("the loading to close", () -> !UiUtils.loadingDialog.isShowing());
    }

    @Test
    public void profileShowsAccountAndOpensItsPages() throws Exception {
        signIn("profiler");
        vip();
        main = open(MainActivity.class);
        HomeFourFragment me = tab(3);
        assertEquals("nick-profiler", me.binding.nc.getText().toString());
        // Only the date part of vipTime is shown, and an active member is offered renewal.
        assertEquals("有效期至2099-01-01", me.binding.vipTextView2.getText().toString());
        assertEquals("续费会员", me.binding.vipButton.getText().toString());

        me.binding.setting.performClick();
        started(SettingActivity.class);
        me.binding.vipButton.performClick();
        started(VipActivity.class);
        me.binding.gy.performClick();
        started(AboutActivity.class);
        me.binding.gfwz.performClick();
        // These entries start an intent carrying an address as data; the second one ends with the
        // encoded k=10001 parameter.
        assertEquals("https://admin.example:9090/", shadowOf(main).getNextStartedActivity().getDataString());
        me.binding.jlq.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("k%3D10001"));

        me.binding.tz.performClick();
        Dialog notice = shownDialog();
        // The notice dialog shows the config's dialogContent as it stands.
        assertEquals(SplashActivity.NetConfig.get("dialogContent"), ((TextView) notice.findViewById(R.id.nr)).getText().toString());
        notice.findViewById(R.id.button1).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void nightModeCyclesAndIsKept() throws Exception {
        signIn("nighter");
        // With no saved mode the label reads the default. Each tap moves to the next mode and
        // stores its number under MODE_NIGHT: 0 after the first tap, 2 after the third.
        Application.sharedPreferences.edit().remove("MODE_NIGHT").apply();
        main = open(MainActivity.class);
        HomeFourFragment me = tab(3);
        assertEquals("默认", me.binding.stylesText.getText().toString());
        me.binding.appStyles.performClick();
        assertEquals("暗色", me.binding.stylesText.getText().toString());
        assertEquals(0, Application.sharedPreferences.getInt("MODE_NIGHT", -1));
        me.binding.appStyles.performClick();
        assertEquals("白色", me.binding.stylesText.getText().toString());
        me.binding.appStyles.performClick();
        assertEquals(2, Application.sharedPreferences.getInt("MODE_NIGHT", -1));
    }
}
