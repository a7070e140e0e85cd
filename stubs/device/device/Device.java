// The start: runs the app as the device would, under Robolectric (Application.onCreate, then the manifest's
// launcher activity) with the stand-in server up. Reads one command a line from standard input and prints the
// screen after each: screen, tap ID, longtap ID, type ID TEXT, item ID N, longitem ID N, back, wait MS,
// pick PATH, open CLASS [key=value ...], quit. IDs are R.id names.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private ShadowActivity.IntentForResult pendingPick;
    private int toastsSeen;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Device.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInServer.start();
        // The device's media player plays any source (Robolectric's knows none until told).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        open(new Intent(launcher).setClassName(app, info.activityInfo.name));
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            try {
                command(line.split(" ", 3));
            } catch (Exception | LinkageError e) {
                out.println("! " + e);
            }
            print();
        }
    }

    private void command(String[] c) throws Exception {
        switch (c[0]) {
            case "screen":
                break;
            case "tap":
                view(c[1]).performClick();
                break;
            case "longtap":
                view(c[1]).performLongClick();
                break;
            case "type":
                ((TextView) view(c[1])).setText(c.length > 2 ? c[2] : "");
                break;
            case "item":
            case "longitem": {
                View list = view(c[1]);
                int n = Integer.parseInt(c[2]);
                if (list instanceof AdapterView) {
                    AdapterView<?> av = (AdapterView<?>) list;
                    View row = av.getChildAt(n - av.getFirstVisiblePosition());
                    if (c[0].equals("item")) av.performItemClick(row, n, av.getItemIdAtPosition(n));
                    else row.performLongClick();
                } else {
                    View row = ((ViewGroup) list).getChildAt(n);
                    if (c[0].equals("item")) row.performClick();
                    else row.performLongClick();
                }
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else {
                    Activity a = top();
                    a.onBackPressed();
                    // Robolectric's system never answers the back request, so it finishes the activity here,
                    // as the system does, unless the app handles the key itself.
                    if (a.getClass().getMethod("onBackPressed").getDeclaringClass().getName().startsWith("android")) {
                        a.finish();
                    }
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(c[1]));
                return;
            case "pick": {
                if (pendingPick == null) throw new IllegalStateException("no content picker is open");
                Intent data = new Intent().setData(Uri.fromFile(new File(c[1]).getAbsoluteFile()));
                shadowOf(top()).receiveResult(pendingPick.intent, Activity.RESULT_OK, data);
                pendingPick = null;
                break;
            }
            case "open": {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), c[1]);
                if (c.length > 2) {
                    for (String kv : c[2].split(" ")) {
                        int eq = kv.indexOf('=');
                        intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                    }
                }
                open(intent);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown command " + c[0]);
        }
        settle(300);
    }

    /** Lets the main looper run for ms milliseconds (network answers arrive on other threads meanwhile). */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts the activities the app asked for and drops the finished ones, as the system would. */
    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            if (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
                continue;
            }
            // Robolectric keeps each start in two lists, with and without its request code: take both.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) break;
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            changed = true;
            String action = intent.getAction();
            if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)
                    || Intent.ACTION_OPEN_DOCUMENT.equals(action)) {
                pendingPick = next;
                out.println("(content picker open: answer with pick PATH)");
            } else if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(intent);
            } else {
                out.println("(outside the app: " + intent + ")");
            }
        }
    }

    private void open(Intent intent) {
        if (!stack.isEmpty()) top_controller().pause();
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        stack.push(controller);
        controller.setup();
    }

    private ActivityController<? extends Activity> top_controller() {
        return stack.peek();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private View view(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on screen");
        return v;
    }

    private void print() {
        if (stack.isEmpty()) {
            out.println("== (no activity)");
            return;
        }
        out.println("== " + top().getClass().getName());
        dump(top().getWindow().getDecorView(), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.println("-- dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), 1);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
        out.println("==");
    }

    private void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) line.append(" \"").append(t.getText()).append('"');
            else if (t.getHint() != null) line.append(" hint \"").append(t.getHint()).append('"');
        }
        if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
        boolean plain = v instanceof ViewGroup && v.getId() <= 0 && !(v instanceof TextView);
        if (!plain) out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), plain ? depth : depth + 1);
        }
    }
}
