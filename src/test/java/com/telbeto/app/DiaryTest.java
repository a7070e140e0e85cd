/*
 * Exercises the diary screens against the test server through AppTestBase helpers: signIn sets an
 * account, open starts an activity, next takes the activity started from another, and await polls
 * until a condition holds. Writing saves and then finishes the editor. DiaryActivity is not driven
 * through its lifecycle by the test, so onResume is called by hand to make it reload its list.
 * Deleting is reached by a long press and a confirm dialog, and empty or signed-out saves are
 * refused with toasts.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.activity.ChangeDiaryActivity;
import com.telbeto.app.activity.DiaryActivity;
import com.telbeto.app.activity.WriteDiaryActivity;
import com.telbeto.app.application.Application;

import java.time.Duration;

import org.junit.Test;

/** The diary kept on the server: list, write, edit, delete. */
public class DiaryTest extends AppTestBase {
    /**
     * Reads child i of the RecyclerView as laid out; callers await the child count first, since
     * rows appear only after the server reply.
     */
    private static TextView row(RecyclerView rv, int i, int id) {
        return rv.getChildAt(i).findViewById(id);
    }

    /** A button of the shown dialog, once its show listener has wired it. */
    private static View button(int which) {
        // Pending main-thread tasks are run first, so the dialog has finished showing before its
        // button is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialog) shownDialog()).getButton(which);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void press(View v) {
        // Both events share t as their down time, which ties the lift to the same gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Idling the main looper for the long-press timeout plus 200 ms lets the view's scheduled
        // long-press check fire while the finger is still down; a shorter wait would turn the lift
        // into a plain click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void writtenDiaryIsListedAndEdited() throws Exception {
        signIn("diarist");
        DiaryActivity diary = open(DiaryActivity.class);
        // The list's button opens the writing page; next takes that started intent and builds the
        // activity from it.
        diary.binding.button.performClick();
        WriteDiaryActivity write = next(diary, WriteDiaryActivity.class);
        write.binding.title.setText("Monday");
        write.binding.content.setText("Rain all day");
        // guan is the save control: with a title and content filled in, the upload starts, and the
        // page finishes once the server accepts it.
        write.binding.guan.performClick();
        await("saved", write::isFinishing);

        diary.onResume();
        RecyclerView rv = diary.binding.rv;
        await("the row", () -> rv.getChildCount() == 1);
        assertEquals("Monday", row(rv, 0, R.id.txt1).getText().toString());
        assertEquals("Rain all day", row(rv, 0, R.id.txt2).getText().toString());
        // The third field holds the save time, checked only as starting with a four-digit year.
        assertTrue(row(rv, 0, R.id.txt3).getText().toString().matches("\\d{4}-.*"));

        // A plain click on the card opens the editor filled with the row's title, as the next
        // assertion shows.
        rv.getChildAt(0).findViewById(R.id.cardview1).performClick();
        ChangeDiaryActivity change = next(diary, ChangeDiaryActivity.class);
        assertEquals("Monday", change.binding.title.getText().toString());
        change.binding.content.setText("Sun later");
        change.binding.guan.performClick();
        await("saved", change::isFinishing);
        diary.onResume();
        await("the edited row", () -> rv.getChildCount() == 1
                && "Sun later".equals(row(rv, 0, R.id.txt2).getText().toString()));
    }

    /** The delete request's HTTP method is a hidden string (decode("")), so the request fails and the row stays. */
    @Test
    public void deleteAsksFirstAndFailsOnItsHiddenMethod() throws Exception {
        signIn("deleter");
        WriteDiaryActivity write = open(WriteDiaryActivity.class);
        write.binding.title.setText("t");
        write.binding.content.setText("c");
        write.binding.guan.performClick();
        await("saved", write::isFinishing);
        DiaryActivity diary = open(DiaryActivity.class);
        RecyclerView rv = diary.binding.rv;
        await("the row", () -> rv.getChildCount() == 1);

        // The long press must raise the confirm dialog; its positive button sends the delete.
        press(rv.getChildAt(0).findViewById(R.id.cardview1));
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(shadowOf(diary).getNextStartedActivity()); // the long press opens no editor
        awaitToast("请求失败");
        diary.onResume();
        await("the row again", () -> rv.getChildCount() == 1);
    }

    @Test
    public void emptyFieldsAndSignedOutSavesAreRefused() throws Exception {
        // A token that belongs to no account: the save passes the local field checks and is then
        // refused as signed out.
        Application.sharedPreferences.edit().putString("token", "nobody").apply();
        WriteDiaryActivity write = open(WriteDiaryActivity.class);
        // Title is checked before content, each refusal with its own toast, so the fields are
        // filled one at a time.
        write.binding.guan.performClick();
        assertEquals("请输入标题", lastToast());
        write.binding.title.setText("t");
        write.binding.guan.performClick();
        assertEquals("请输入内容", lastToast());
        write.binding.content.setText("c");
        write.binding.guan.performClick();
        awaitToast("请先登录");
        // A refused save keeps the page open with the user's text.
        assertTrue(!write.isFinishing());

        // The extras fill the editor's fields, as when the editor is opened from a list row.
        ChangeDiaryActivity change = open(ChangeDiaryActivity.class, "title", "t", "content", "c");
        // Back asks whether to save: the positive answer tries to save, which is refused here and
        // keeps the page, while the negative answer leaves without saving.
        change.onBackPressed();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("请先登录");
        assertTrue(!change.isFinishing());
        change.onBackPressed();
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(change.isFinishing());
    }
}
