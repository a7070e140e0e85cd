/*
 * Drives the installed default uncaught-exception handler with a two-level exception, then follows
 * what it leaves behind: an alarm whose pending intent targets DebugActivity with the traces in
 * its "error" extra, and that activity built from the same intent. A temporary SecurityManager
 * turns the handler's process exit into a SecurityException, so the test can go on to inspect the
 * alarm. The previous manager is put back in finally so later code can exit normally.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telbeto.app.activity.DebugActivity;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.security.CrashHandler;

/** An uncaught exception: the app's handler schedules the crash page with the stack traces, and that page shows them. */
public class CrashPageTest extends AppTestBase {
    @Test
    public void crashSchedulesTheDebugPageWhichShowsTheTraces() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // Kept so the finally block restores whatever manager was installed before.
        SecurityManager before = System.getSecurityManager();
        // the handler ends the process with System.exit: refused here, so that the test goes on
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check is let through, so only the exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // The cause chain matters: both the outer and the inner message must reach the "error"
            // extra, which shows the handler records causes as well as the top exception.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("outer", new ArithmeticException("inner")));
            fail("the handler ends the process");
        } catch (SecurityException expected) {
            // Status 2 is the exit code the handler must pass; any other status fails here, and an
            // exit that never comes fails at fail().
            assertEquals("exit 2", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Only the next alarm is read, so the handler's alarm must be the first one pending.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent crash = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
        String error = crash.getStringExtra("error");
        assertTrue(error.contains("java.lang.IllegalStateException: outer"));
        assertTrue(error.contains("java.lang.ArithmeticException: inner"));

        // setup() runs create, start and resume, so the toolbar and text are filled as on a real
        // launch from the crash intent.
        DebugActivity page = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        assertEquals("程序出错", ((Toolbar) page.findViewById(R.id.toolBar)).getTitle().toString());
        assertEquals(error, ((TextView) page.findViewById(R.id.text)).getText().toString());
        // A null view is enough, since the click's effect is checked only through isFinishing.
        page.onNavigationClick(null);
        assertTrue(page.isFinishing());
    }
}
