/*
 * ToolsActivity lists its tools in a RecyclerView backed by listmap, and chip2 and chip3 switch
 * the list to other groups. tapAll taps every row and records what each label opened, and the
 * first test merges all three groups before checking individual targets. The other tests open
 * single tools directly. The movie parser joins the parse API from the loaded config with the
 * current page. The short-video parser plays a source named after the link's hash. The music page
 * turns a song id into an mp3 link.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.BrowserVideoActivity;
import com.telbeto.app.activity.MoviesAnalysisActivity;
import com.telbeto.app.activity.NeteaseMusicJieXiActivity;
import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.activity.VideoAnalysisActivity;

import app.util.UiUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

/** The tools hub and its feature launcher, the movie and short-video parsers, the NetEase link. */
public class ToolsHubTest extends ToolTestBase {
    /** Taps every row of the shown list; what each label opened: an activity, a link or a dialog. */
    private static Map<String, String> tapAll(ToolsActivity tools) {
        // LinkedHashMap keeps tap order, and a label that appears in several groups is overwritten
        // rather than duplicated.
        Map<String, String> opened = new LinkedHashMap<>();
        // Rows are bound lazily, so the test waits until as many rows as listmap holds are on
        // screen before tapping.
        WebListsTest.awaitRows(tools.binding.rv, tools.listmap.size());
        for (int i = 0; i < tools.listmap.size(); i++) {
            // The latest dialog before the tap is kept so that a dialog newly shown by this tap
            // can be told apart from an older one.
            Dialog before = ShadowDialog.getLatestDialog();
            WebListsTest.tap(tools.binding.rv, i);
            Intent intent = shadowOf(tools).getNextStartedActivity();
            // An explicit intent becomes its short class name plus the 网址 extra (printed as "null"
            // when absent), an implicit one becomes its data string, and no intent gives null.
            String what = intent == null ? null : intent.getComponent() != null
                    ? intent.getComponent().getShortClassName() + " " + intent.getStringExtra("网址") : intent.getDataString();
            // A new dialog counts only when nothing was started, so a screen that both starts
            // something and shows a dialog is recorded by its intent.
            if (what == null && ShadowDialog.getLatestDialog() != before) what = "dialog";
            opened.put(String.valueOf(tools.listmap.get(i).get("名称")), what);
        }
        return opened;
    }

    @Test
    public void everyToolLabelOpensItsScreen() {
        ToolsActivity tools = open(ToolsActivity.class);
        Map<String, String> opened = tapAll(tools);
        tools.binding.chip2.performClick();
        opened.putAll(tapAll(tools));
        tools.binding.chip3.performClick();
        opened.putAll(tapAll(tools));
        // This counts distinct labels across the three groups; a label shared by two groups counts
        // once.
        assertEquals(46, opened.size());

        assertEquals(".activity.VideoAnalysisActivity null", opened.get("视频解析"));
        assertEquals(".activity.BrowserActivity https://www.kuaidi100.com/", opened.get("快递查询"));
        assertEquals(".activity.ForceChatActivity null", opened.get("强制聊天"));
        assertEquals("dialog", opened.get("企鹅装扮"));
        // This row hands a link straight to another app instead of opening one of the app's
        // screens.
        assertTrue(opened.get("单项好友").startsWith("mqqapi://forward/url?url_prefix="));
        List<String> nothing = new ArrayList<>();
        opened.forEach((label, what) -> {
            if (what == null) nothing.add(label);
        });
        // The one label the launcher has no branch for.
        assertEquals(List.of("透明头像"), nothing);
    }

    /** On a phone without QQ, the QQ pages' rows and dialog buttons open nothing and the app goes on. */
    @Test
    public void qqPagesOpenNothingWithoutQq() {
        // With checkActivities on, starting a link that nothing can handle throws, so the rest of
        // the test proves the screens survive that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ToolsActivity tools = open(ToolsActivity.class);
        tools.binding.chip3.performClick();
        WebListsTest.awaitRows(tools.binding.rv, tools.listmap.size());
        // In the chip3 group, rows 3 and 6 each open a dialog with two buttons.
        for (int row : new int[] {3, 6}) { // 企鹅装扮, 好友恢复: a dialog of two buttons
            for (int button : new int[] {R.id.button1, R.id.button2}) {
                // The row is tapped again for each button because a button click closes the
                // dialog.
                WebListsTest.tap(tools.binding.rv, row);
                Dialog dialog = ShadowDialog.getLatestDialog();
                dialog.findViewById(button).performClick();
                // The dialog closes even when its link could not be opened.
                assertTrue(!dialog.isShowing());
            }
        }
        WebListsTest.tap(tools.binding.rv, 8); // 单项好友
        assertTrue(!tools.isFinishing());
    }

    @Test
    public void movieParserSendsTheCurrentPageToTheParseApi() {
        // The parse URL's base, including the host in the expected value, comes from the config
        // that loadConfig fills.
        loadConfig();
        MoviesAnalysisActivity movies = open(MoviesAnalysisActivity.class, "标题", "解析-爱奇艺", "网址", "http://www.iqiyi.com/");
        assertEquals("解析-爱奇艺", movies.binding.title.getText().toString());
        // loaded returns the URL that the screen's WebView was given from the 网址 extra.
        assertEquals("http://www.iqiyi.com/", BrowserTest.loaded(movies));
        movies.binding.help.performClick();
        assertEquals("影视解析帮助", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        movies.binding.button1.performClick();
        Intent play = shadowOf(movies).getNextStartedActivity();
        assertEquals(BrowserVideoActivity.class.getName(), play.getComponent().getClassName());
        // The current page URL is appended raw after url=, without percent-encoding.
        assertEquals("https://admin.example:9090/jx/?url=http://www.iqiyi.com/", play.getStringExtra("网址"));
    }

    @Test
    public void shortVideoLinkIsParsedAndPlayed() {
        VideoAnalysisActivity video = open(VideoAnalysisActivity.class);
        video.binding.button1.performClick();
        // An empty field only gives the prompt toast.
        assertEquals("请输入短视频链接", lastToast());

        String link = "https://v.douyin.com/Ab12/";
        // The link is wrapped in share text, so the screen has to pick the bare link out of it.
        video.binding.edittext.setText("复制打开抖音 " + link + " 看看");
        video.binding.button1.performClick();
        // The expected source is Integer.toHexString of the bare link's hashCode, so any leftover
        // surrounding word would change the name and nothing matching would play.
        String expected = "https://api.spapi.cn/video/" + Integer.toHexString(link.hashCode()) + ".mp4";
        await("the video playing", () -> played.contains(DataSource.toDataSource(expected)));

        // A second parse on the same screen must play the new source, so the screen must not reuse
        // its first result.
        String second = "https://v.douyin.com/Cd34/";
        video.binding.edittext.setText(second);
        video.binding.button1.performClick();
        String next = "https://api.spapi.cn/video/" + Integer.toHexString(second.hashCode()) + ".mp4";
        await("the second video playing", () -> played.contains(DataSource.toDataSource(next)));

        // The hash covers every character, so the query, the & and the %20 must all reach the
        // request unchanged.
        String withQuery = "https://v.douyin.com/Ef56/?share=1&lang=zh%20CN";
        video.binding.edittext.setText(withQuery);
        video.binding.button1.performClick();
        String whole = "https://api.spapi.cn/video/" + Integer.toHexString(withQuery.hashCode()) + ".mp4";
        await("the whole link's video playing", () -> played.contains(DataSource.toDataSource(whole)));
    }

    @Test
    public void textWithoutALinkPlaysNothing() {
        VideoAnalysisActivity video = open(VideoAnalysisActivity.class);
        video.binding.edittext.setText("没有链接的分享文字");
        video.binding.button1.performClick();
        // Waiting for the static loading dialog to close shows the request finished, so an empty
        // played list really means nothing was played.
        await("the answer", () -> !UiUtils.loadingDialog.isShowing());
        assertTrue(played.isEmpty());
    }

    @Test
    public void savingTheVideoAsksForANameAndStopsAtItsHiddenDigest() {
        VideoAnalysisActivity video = open(VideoAnalysisActivity.class);
        video.binding.button2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputEditText name = dialog.findViewById(R.id.textInputEditText);
        // The default name is Video- followed by three two-digit groups separated by dashes, then
        // .mp4.
        assertTrue(name.getText().toString().matches("Video-\\d\\d-\\d\\d-\\d\\d\\.mp4"));
        name.setText("");
        dialog.findViewById(R.id.button2).performClick();
        TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        // Once an error is set, the TextInputLayout's last child is the error text view.
        TextView error = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("请输入文件名称", error.getText().toString());
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        // The download task's id digest names its algorithm with a hidden string, so the save stops there.
        name.setText("clip.mp4");
        assertThrows(RuntimeException.class, () -> dialog.findViewById(R.id.button2).performClick());
    }

    @Test
    public void neteaseSongPageGivesItsMp3Link() {
        NeteaseMusicJieXiActivity music = open(NeteaseMusicJieXiActivity.class);
        assertEquals("https://music.163.com/", BrowserTest.loaded(music));
        music.binding.button1.performClick();
        // The start page carries no song id, so parsing fails with a toast.
        assertEquals("解析失败", lastToast());
        WebView web = BrowserTest.webIn(music.getWindow().getDecorView());
        // Loading a song page in the same WebView gives the next parse a current URL to read the
        // id from.
        web.loadUrl("https://music.163.com/song?id=186016");
        music.binding.button1.performClick();
        // The id is copied into the outer-url link, with .mp3 appended.
        assertEquals("http://music.163.com/song/media/outer/url?id=186016.mp3", music.binding.textview.getText().toString());
        music.binding.copy.performClick();
        ClipboardManager clip = (ClipboardManager) music.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://music.163.com/song/media/outer/url?id=186016.mp3", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
