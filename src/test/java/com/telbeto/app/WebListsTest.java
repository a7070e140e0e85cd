/*
 * Checks the web-list activities under Robolectric. Each test opens an activity after signIn,
 * waits for its RecyclerView to hold an exact number of rows, reads a row's text and taps it, then
 * checks the activity the tap started and its extras. The static helpers work on rv.getChildAt, so
 * they reach only rows that are already laid out, which is why awaitRows comes before any row or
 * tap. opened takes starts off the shadow's queue in order, so each tap is followed by exactly one
 * opened check.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.VideoActivity;

import org.junit.Test;

/** The web lists behind the home tab: navigation, 涩涩专区, novels/comics, video hub, game centre. */
public class WebListsTest extends AppTestBase {
    /** The text of a row's views, joined with "|". */
    static String row(RecyclerView rv, int i) {
        // The row's views are walked depth first, so a row with a title then a subtitle gives
        // "title|subtitle". The tests match with endsWith, so any text earlier in the row does not
        // matter.
        StringBuilder s = new StringBuilder();
        texts(rv.getChildAt(i), s);
        return s.toString();
    }

    private static void texts(View v, StringBuilder s) {
        // The separator is added only when s already has text. A leading empty TextView therefore
        // adds nothing, but a later empty one still adds a "|".
        if (v instanceof TextView) s.append(s.length() > 0 ? "|" : "").append(((TextView) v).getText());
        // A TextView is not a ViewGroup, so the recursion stops at text views, and children are
        // read in index order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), s);
    }

    /** Taps a row as a user would: its first view with a click listener. */
    static void tap(RecyclerView rv, int i) {
        // clickable gives null when no view in the row has a listener, and performClick on null
        // then throws NullPointerException, which fails the test.
        clickable(rv.getChildAt(i)).performClick();
    }

    private static View clickable(View v) {
        // The row root is checked before its children, so a listener on the root is used even when
        // an inner view has one too.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static Intent opened(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts. If nothing was started, or the start had no component, the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void awaitRows(RecyclerView rv, int n) {
        // The count is of laid-out child views, not adapter items, so n must be exactly the number
        // of rows the list shows.
        await(n + " rows", () -> rv.getAdapter() != null && rv.getChildCount() == n);
    }

    @Test
    public void navigationListsOpenTheirSites() throws Exception {
        signIn("navigator");
        NavigitionActivity nav = open(NavigitionActivity.class);
        awaitRows(nav.binding.rv1, 3);
        assertEquals(View.GONE, nav.binding.progress.getVisibility());
        assertTrue(row(nav.binding.rv1, 0).endsWith("快递查询|输入单号查询快递进度"));
        tap(nav.binding.rv1, 0);
        Intent site = opened(nav, BrowserActivity.class);
        assertEquals("https://www.kuaidi100.com/", site.getStringExtra("网址"));
        assertEquals("快递查询", site.getStringExtra("标题"));
        // Switching chips changes which list is shown. rv2 is tapped without awaiting rows, so its
        // first row must already be laid out by then.
        nav.binding.chip2.performClick();
        assertEquals(View.VISIBLE, nav.binding.srl2.getVisibility());
        tap(nav.binding.rv2, 0);
        opened(nav, BrowserActivity.class);
    }

    @Test
    public void seseListOpensInTheBrowser() throws Exception {
        signIn("sese");
        SeseActivity sese = open(SeseActivity.class);
        awaitRows(sese.binding.rv, 2);
        assertTrue(row(sese.binding.rv, 0).endsWith("美图精选|每日更新的美图合集"));
        // Index 1 is the second row, so its address differs from row 0's.
        tap(sese.binding.rv, 1);
        assertEquals("https://admin.example:9090/sese/xiezhen.html", opened(sese, BrowserActivity.class).getStringExtra("网址"));
    }

    @Test
    public void novelsAndComicsFillThreeLists() throws Exception {
        signIn("reader");
        NovelComicActivity novel = open(NovelComicActivity.class);
        awaitRows(novel.binding.rv1, 1);
        assertTrue(row(novel.binding.rv1, 0).endsWith("次元社区|动漫同好交流"));
        tap(novel.binding.rv1, 0);
        assertEquals("https://admin.example:9090/novel/ciyuan.html", opened(novel, BrowserActivity.class).getStringExtra("网址"));
        novel.binding.chip2.performClick();
        tap(novel.binding.rv2, 0);
        assertEquals("https://admin.example:9090/novel/free.html", opened(novel, BrowserActivity.class).getStringExtra("网址"));
        novel.binding.chip3.performClick();
        tap(novel.binding.rv3, 0);
        opened(novel, BrowserActivity.class);
    }

    @Test
    public void videoHubSitesRecommendationsAndDouban() throws Exception {
        signIn("watcher");
        VideoActivity video = open(VideoActivity.class);
        awaitRows(video.binding.rv, 4);
        // The fourth row opens MoviesAnalysisActivity rather than the browser, with a title extra
        // instead of an address.
        tap(video.binding.rv, 3);
        Intent site = opened(video, MoviesAnalysisActivity.class);
        assertEquals("解析-哔哩哔哩", site.getStringExtra("标题"));
        video.binding.chip2.performClick();
        awaitRows(video.binding.rv2, 3);
        tap(video.binding.rv2, 1);
        assertEquals("http://www.iqiyi.com/", opened(video, BrowserActivity.class).getStringExtra("网址"));
        video.binding.chip3.performClick();
        // The third chip loads a page inside the activity instead of starting one, so the check
        // reads the loaded address through BrowserTest.loaded.
        assertEquals("http://m.douban.com/movie/", BrowserTest.loaded(video));
    }

    @Test
    public void gameCentreServerAndLocalGames() throws Exception {
        signIn("gamer");
        GameActivity game = open(GameActivity.class);
        awaitRows(game.binding.rv, 3);
        assertEquals(View.GONE, game.binding.progress.getVisibility());
        assertTrue(row(game.binding.rv, 0).endsWith("FRVR|经典休闲小游戏"));
        tap(game.binding.rv, 0);
        Intent site = opened(game, BrowserActivity.class);
        assertEquals("http://frvr.com/", site.getStringExtra("网址"));
        game.binding.chip2.performClick();
        // The second game list must show exactly five rows before its first one is tapped.
        awaitRows(game.binding.rv2, 5);
        tap(game.binding.rv2, 0);
        opened(game, BrowserActivity.class);
        game.binding.chip3.performClick();
        assertEquals("http://iwan.qq.com/gamewx/giftcenter?gameid=863", BrowserTest.loaded(game));
    }
}
