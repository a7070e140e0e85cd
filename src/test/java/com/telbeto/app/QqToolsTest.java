/*
 * Drives the QQ tool screens through their view bindings and checks what each click yields: a
 * started ACTION_VIEW intent with its link, a toast, or a copyable result dialog. Each test opens
 * a fresh activity through the base class's open, types into edittext, clicks button1, and then
 * reads the shadow's next started activity or the last toast. The valuation tests wait on
 * NewsWordsTest's dialog helper because that result arrives asynchronously.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbeto.app.activity.ForceChatActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.QqEvaluationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** QQ tools: force chat, force-open card (both hand a QQ link to the system), QQ number valuation. */
public class QqToolsTest extends AppTestBase {
    @Test
    public void forceChatOpensTheQqChatLink() {
        ForceChatActivity a = open(ForceChatActivity.class);
        a.binding.edittext.setText("10001");
        a.binding.button1.performClick();
        // getNextStartedActivity pops the intent that Robolectric recorded instead of launching
        // it, so the typed number must appear verbatim as the link's uin.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", intent.getDataString());
    }

    @Test
    public void penguinQueryOpensTheQqCardLink() {
        PenguinQueryActivity a = open(PenguinQueryActivity.class);
        a.binding.edittext.setText("10001");
        a.binding.button1.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=10001", intent.getDataString());

        // a phone without QQ: the user is told so and the screen stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.binding.button1.performClick();
        assertEquals("未安装QQ", lastToast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void emptyQqNumberIsRejectedWithoutLeavingTheScreen() {
        ForceChatActivity f = open(ForceChatActivity.class);
        f.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        PenguinQueryActivity p = open(PenguinQueryActivity.class);
        // Without the reset, lastToast could still show the refusal from the previous screen.
        ShadowToast.reset();
        p.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        assertNull(shadowOf(p).getNextStartedActivity());
        QqEvaluationActivity q = open(QqEvaluationActivity.class);
        ShadowToast.reset();
        q.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        // The valuation result only appears in a dialog, so a null shownDialog shows that no
        // lookup result was shown.
        assertNull(shownDialog());
    }

    @Test
    public void qqValuationIsShownReadyToCopy() {
        QqEvaluationActivity a = open(QqEvaluationActivity.class);
        a.binding.edittext.setText("888888");
        a.binding.button1.performClick();
        String text = NewsWordsTest.awaitCopyDialog("QQ估价");
        // Only these two substrings are checked, so other lines in the dialog don't fail the test.
        assertTrue(text, text.contains("估价：5280元") && text.contains("评价：稀有短号"));
    }

    @Test
    public void serverRefusalOfANumberIsShown() {
        QqEvaluationActivity a = open(QqEvaluationActivity.class);
        a.binding.edittext.setText("12ab");
        a.binding.button1.performClick();
        // Unlike empty input, this malformed number still gets a result dialog, and that dialog
        // carries the refusal text.
        assertTrue(NewsWordsTest.awaitCopyDialog("QQ估价").contains("请输入正确的QQ号"));
    }
}
