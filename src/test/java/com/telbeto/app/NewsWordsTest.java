/*
 * Opens the text tools that fetch from the web and checks each shown text against the JSON files
 * their endpoints answer with, which are read straight from disk. Most results appear in a copy
 * AlertDialog. awaitCopyDialog waits for that dialog by title, copies its text through the
 * positive button and returns the text, so each test can check that the text belongs to its source
 * list. The translation and the news picture are checked on the activity's own views instead.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.telbeto.app.activity.DaysNewsActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.LickDogDiaryActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.WenAnToolActivity;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Texts fetched from the web: diary lines, copywriting, love talk, translation, the daily news picture. */
public class NewsWordsTest extends AppTestBase {
    private static String text(Dialog d, String name) {
        // Looks up a framework id such as alertTitle or message by name, because AlertDialog's
        // title and message views use android ids; a missing view reads as empty.
        TextView v = d.findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
        return v == null ? "" : String.valueOf(v.getText());
    }

    /** Waits for the copy dialog with this title, copies its text and returns it. */
    static String awaitCopyDialog(String title) {
        // The title check needs a dialog to be up first, hence the null test before it.
        await("copy dialog " + title, () -> shownDialog() != null && title.equals(text(shownDialog(), "alertTitle")));
        AlertDialog d = (AlertDialog) shownDialog();
        String message = text(d, "message");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After copying, the clipboard must hold the message, the success toast must show and no
        // dialog may be left.
        assertEquals(message, TextToolsTest.clipboard());
        assertEquals("复制成功", lastToast());
        assertNull(shownDialog());
        return message;
    }

    /** The lines of a kind the stand-in copywriting APIs answer with. */
    private static List<?> lines(String kind) throws Exception {
        // The whole texts.json is parsed as a Map, and an absent kind gives null.
        String file = Files.readString(Path.of("stubs/server/www/api.example/texts.json"));
        return (List<?>) new Gson().fromJson(file, Map.class).get(kind);
    }

    @Test
    public void lickDogDiaryLineIsShownReadyToCopy() throws Exception {
        LickDogDiaryActivity a = open(LickDogDiaryActivity.class);
        a.binding.button1.performClick();
        // The shown line must be one of the flatterer entries.
        assertTrue(lines("flatterer").contains(awaitCopyDialog("文案详情")));
    }

    @Test
    public void eachCopywritingButtonFetchesItsKind() throws Exception {
        String hitokoto = Files.readString(Path.of("stubs/server/www/v1.hitokoto.cn/hitokoto.json"));
        WenAnToolActivity a = open(WenAnToolActivity.class);
        a.binding.button1.performClick();
        assertTrue(lines("renjiancoushu").contains(awaitCopyDialog("文案详情")));
        a.binding.button2.performClick();
        // The hitokoto line is checked as a quoted substring of the raw JSON, so it must match a
        // whole string value.
        assertTrue(hitokoto.contains("\"" + awaitCopyDialog("文案详情") + "\""));
        a.binding.button3.performClick();
        assertTrue(lines("twqh").contains(awaitCopyDialog("文案详情")));
        a.binding.button4.performClick();
        assertTrue(lines("duanzi").contains(awaitCopyDialog("文案详情")));
    }

    @Test
    public void loveTalkListsLinesByKindAndKeywordAndCopiesOne() {
        LoveWordActivity a = open(LoveWordActivity.class);
        // 4 rows of love talk, then 3 after chip2, then 1 once the keyword search narrows them.
        await("love talk", () -> rows(a) == 4);
        a.binding.chip2.setChecked(true);
        await("funny talk", () -> rows(a) == 3);
        a.binding.edittext.setText("傻瓜");
        a.binding.search.performClick();
        await("search", () -> rows(a) == 1);
        a.binding.rv.getChildAt(0).performClick();
        assertEquals("我有超能力：每次一看到你，就变成了傻瓜。", awaitCopyDialog("恋爱话术"));
    }

    private static int rows(LoveWordActivity a) {
        // -1 until an adapter is set, so the row awaits cannot pass before the list has loaded.
        return a.binding.rv.getAdapter() == null ? -1 : a.binding.rv.getAdapter().getItemCount();
    }

    @Test
    public void dailyNewsPictureIsShown() {
        DaysNewsActivity a = open(DaysNewsActivity.class);
        await("news picture", () -> a.binding.img.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void translationGoesBothWaysAndIsCopied() {
        GoogleTranslateActivity a = open(GoogleTranslateActivity.class);
        a.binding.edittext.setText("你好");
        a.binding.button.performClick();
        await("translation", () -> a.binding.result.getText().length() > 0);
        assertEquals("Hello", a.binding.result.getText().toString());
        a.binding.copy.performClick();
        assertEquals("Hello", TextToolsTest.clipboard());
        // swap exchanges the languages; the from label then reads the asserted text and the next
        // request translates back.
        a.binding.swap.performClick();
        assertEquals("英语", a.binding.from.getText().toString());
        a.binding.edittext.setText("Thank you");
        a.binding.button.performClick();
        await("translation back", () -> a.binding.result.getText().toString().equals("谢谢"));
    }

    @Test
    public void emptyTranslationIsRejected() {
        GoogleTranslateActivity a = open(GoogleTranslateActivity.class);
        a.binding.button.performClick();
        assertEquals("请输入要翻译的内容", lastToast());
        // No request runs, so no dialog opens.
        assertNull(shownDialog());
    }
}
