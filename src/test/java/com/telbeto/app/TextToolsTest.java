/*
 * Checks the text tools by typing into each screen's edit text, clicking its buttons, and reading
 * the result view, the clipboard or the toast. clipboard reads the first item of the primary clip,
 * so it reports whatever the last copy put there. The saved Nokia picture and the riddle arrive
 * asynchronously, so those tests poll with await before asserting. The game-naming buttons only
 * start BrowserActivity, with title and URL extras that point at bundled assets.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telbeto.app.activity.BlankNetNameActivity;
import com.telbeto.app.activity.BrainTwistsActivity;
import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;
import com.telbeto.app.activity.WechatSlmActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Text tools: blank nickname, vertical nickname, space reward, Nokia picture, game naming pages, riddles. */
public class TextToolsTest extends AppTestBase {
    static String clipboard() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing has been copied, so call this only after a copy;
        // String.valueOf turns a null item text into "null".
        return String.valueOf(c.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void blankNicknameIsCopied() {
        BlankNetNameActivity a = open(BlankNetNameActivity.class);
        a.binding.button1.performClick();
        // The blank nickname is exactly one ideographic space, U+3000.
        assertEquals("\u3000", clipboard());
        assertEquals("复制成功", lastToast());
    }

    @Test
    public void verticalNicknamePutsEachCharacterOnItsOwnLine() {
        WechatSlmActivity a = open(WechatSlmActivity.class);
        a.binding.edittext.setText("竖立名");
        a.binding.button1.performClick();
        // The characters are joined by \n with no trailing newline, so three characters give three
        // lines.
        assertEquals("竖\n立\n名", a.binding.textview.getText().toString());
    }

    @Test
    public void spaceRewardTextCarriesTheNick() {
        SpaceRewardsActivity a = open(SpaceRewardsActivity.class);
        a.binding.edittext.setText("小明");
        a.binding.button1.performClick();
        // The typed nick is spliced into a fixed template, between "nick:" and the following
        // comma.
        assertEquals("[em]e10033[/em]{uin:1,nick:小明,who:1}", a.binding.textview.getText().toString());
    }

    @Test
    public void emptyInputIsRejectedByTheTextTools() {
        WechatSlmActivity w = open(WechatSlmActivity.class);
        w.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        // With empty input the result view stays empty, so the toast is the only effect.
        assertEquals("", w.binding.textview.getText().toString());
        SpaceRewardsActivity s = open(SpaceRewardsActivity.class);
        // The reset stops the first screen's refusal toast from satisfying the second check.
        ShadowToast.reset();
        s.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        assertEquals("", s.binding.textview.getText().toString());
    }

    @Test
    public void nokiaCardShowsTheTextAndIsSaved() {
        NuoJiYaActivity a = open(NuoJiYaActivity.class);
        a.binding.edittext.setText("你好 Nokia");
        // The preview follows the edit text as it changes; no button press is needed.
        assertEquals("你好 Nokia", a.binding.textview.getText().toString());
        a.binding.button1.performClick();
        await("saved", () -> String.valueOf(lastToast()).startsWith("已保存到："));
        // The toast text is the prefix followed by the absolute path, so cutting the prefix off
        // leaves the saved file.
        File f = new File(lastToast().substring("已保存到：".length()));
        assertTrue(f.getPath().contains("/示例应用/诺基亚生成/"));
        // A positive length proves the image was actually written, not just that a path was
        // chosen.
        assertTrue(f + " saved", f.length() > 0);
    }

    @Test
    public void gameNamingButtonsOpenTheirAssetPages() throws Exception {
        GameNamingActivity a = open(GameNamingActivity.class);
        String[][] pages = {{"王者荣耀", "wzry.html"}, {"QQ飞车", "feiche.html"}, {"我的世界", "my.html"}, {"球球大作战", "qiuqiu.html"}};
        View[] buttons = {a.binding.button1, a.binding.button2, a.binding.button3, a.binding.button4};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("标题"));
            assertEquals("file:///android_asset/" + pages[i][1], intent.getStringExtra("网址"));
            // AssetManager.open throws when the asset is missing, so this proves each linked page
            // ships with the app.
            a.getAssets().open(pages[i][1]).close();
        }
    }

    @Test
    public void riddleShowsQuestionThenAnswer() {
        BrainTwistsActivity a = open(BrainTwistsActivity.class);
        String hint = a.binding.textview1.getText().toString();
        a.binding.button2.performClick();
        // textview1 starts with a hint, and the riddle loads asynchronously, so the test waits
        // until the text differs from that hint.
        await("riddle", () -> !a.binding.textview1.getText().toString().equals(hint));
        String question = a.binding.textview1.getText().toString();
        assertTrue(question, question.endsWith("？"));
        // The answer view stays empty until button1 reveals it.
        assertEquals("", a.binding.textview2.getText().toString());
        a.binding.button1.performClick();
        assertTrue(a.binding.textview2.getText().length() > 0);
    }
}
