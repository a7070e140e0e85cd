/*
 * Handles an uncaught exception by writing the stack traces of the exception and each of its
 * causes into one string. It puts that string in an intent for DebugActivity and schedules the
 * intent through AlarmManager, then ends the process.
 */
package app.security;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.telbeto.app.activity.DebugActivity;
import com.telbeto.app.application.Application;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Supplies the context, the alarm service and the stored default handler.
     */
    public final Application app;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intent intent = new Intent(this.app.getApplicationContext(), DebugActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace already prints the cause chain, so walking the causes here repeats each
        // cause's trace after its parent's.
        for (Throwable throwable = e; throwable != null; throwable = throwable.getCause()) {
            throwable.printStackTrace(printWriter);
        }
        String result = stringWriter.toString();
        printWriter.close();
        intent.putExtra("error", result);
        // Schedule the debug screen with the stack trace, then kill the process
        PendingIntent restartIntent = PendingIntent.getActivity(this.app.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
        ((AlarmManager) this.app.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, 1000L, restartIntent);
        // The alarm is registered before the process is killed, so the pending intent is held by
        // the system and can start DebugActivity after this process is gone.
        Process.killProcess(Process.myPid());
        System.exit(2);
        this.app.defaultExceptionHandler.uncaughtException(t, e);
    }

    public CrashHandler(Application app) {
        this.app = app;
    }
}
