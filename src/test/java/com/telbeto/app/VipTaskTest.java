/*
 * Before each test, the saved user name and NetConfig are cleared, the config is reloaded, and
 * intents left on the application shadow are drained so that next() sees only the test's own. The
 * VIP test reads the goods list after it loads, selects a row, must choose a payment method before
 * the pay page opens in BrowserActivity, and then signs in again to show that paying opened a page
 * without granting VIP. The task test has MainActivity fetch TaskConfig, then checks the unlock
 * page's steps and its refusal of a wrong key.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbeto.app.activity.BrowserActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.TaskActivity;
import com.telbeto.app.activity.VipActivity;
import com.telbeto.app.application.Application;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.util.UiUtils;

/** VIP purchase (goods list, pay page, nobody made paid) and the task unlock page. */
public class VipTaskTest extends AppTestBase {
    @Before
    public void config() {
        Application.sharedPreferences.edit().remove("username").commit();
        SplashActivity.NetConfig.clear();
        loadConfig();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out with fixed 1080 by 1920 bounds makes the RecyclerView bind its
        // rows, so getChildAt can only reach rows that fit in that area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void goodsAreListedAndPayingOpensThePayPageWithoutMakingAnyoneVip() throws Exception {
        signIn("buyer");
        VipActivity vip = open(VipActivity.class);
        assertEquals("buyer", vip.binding.textView.getText().toString());
        await("the goods", () -> vip.binding.rv.getAdapter() != null);
        assertEquals(3, vip.binding.rv.getAdapter().getItemCount());
        // Before any tap, the first goods is the current one.
        assertEquals("月度会员", vip.currentGoods.get("name"));
        View second = row(vip.binding.rv, 1);
        assertEquals("90天", ((TextView) second.findViewById(R.id.textView)).getText().toString());
        assertEquals("15", ((TextView) second.findViewById(R.id.textView3)).getText().toString());
        // Each row shows the name, a value and the price prefixed with ￥.
        assertEquals("￥25", ((TextView) second.findViewById(R.id.textView4)).getText().toString());

        second.findViewById(R.id.materialCardView).performClick();
        assertEquals("季度会员", vip.currentGoods.get("name"));
        assertEquals(1, (int) vip.currentPosition);
        vip.binding.pay.performClick();
        // Without a payment method, pay only gives the toast and opens no page.
        awaitToast("请先选择支付方式!");

        vip.binding.line2.performClick();
        assertTrue(vip.binding.radioButton2.isChecked());
        vip.binding.line3.performClick();
        // The method rows act as a radio group, so choosing line3 clears radioButton2.
        assertFalse(vip.binding.radioButton2.isChecked());
        vip.binding.pay.performClick();
        Intent page = next(vip, BrowserActivity.class).getIntent();
        assertEquals("购买会员", page.getStringExtra("标题"));
        // The goods name is percent-encoded UTF-8, the sum is printed as a double (15 becomes
        // 15.0), and typeName is the method picked through line3.
        assertEquals("https://admin.example:9090/pay.html?goodsName=%E5%AD%A3%E5%BA%A6%E4%BC%9A%E5%91%98&goodsSum=15.0&typeName=alipay",
                page.getStringExtra("网址"));

        signIn("buyer");
        // Signing in again refreshes the user state, and isVip staying false shows that opening
        // the pay page granted nothing.
        assertFalse(UiUtils.isVip());
    }

    @Test
    public void taskPageShowsItsStepsAndRefusesAWrongKey() throws Exception {
        signIn("tasker");
        // TaskConfig is cleared so that its refilling proves MainActivity fetches it.
        SplashActivity.TaskConfig.clear();
        open(MainActivity.class);
        await("task config", () -> !SplashActivity.TaskConfig.isEmpty());
        TaskActivity task = open(TaskActivity.class);
        assertEquals("task_unlock", task.binding.txt1.getText().toString());
        assertEquals("第二步：完成任务获取密码。", task.binding.bztxt2.getText().toString());
        await("the step pictures", () -> task.binding.bzimg3.getDrawable() != null);

        task.binding.button1.performClick();
        awaitToast("请输入密码");
        task.binding.textInputEditText.setText("guess");
        task.binding.button1.performClick();
        awaitToast("密码错误");
        assertFalse(task.isFinishing());
        // A wrong key must not create the unlock file, which is named after the task, in the files
        // dir.
        assertFalse(new File(task.getFilesDir(), "task_unlock").exists());

        task.binding.button.performClick();
        // button opens the task page as an intent whose data string is the page's URL.
        assertEquals("https://admin.example:9090/task.html", shadowOf(task).getNextStartedActivity().getDataString());
    }
}
