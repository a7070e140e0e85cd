// The start: runs the app as the device would, under Robolectric (Application.onCreate, then the manifest's
// launcher activity) with the stand-in server up. Reads one command a line from standard input and prints the
// screen after each: screen, tap ID, longtap ID, type ID TEXT, item ID N, longitem ID N, back, wait MS,
// pick PATH, allow, deny, open CLASS [key=value ...], shot FILE, go URL, menu TITLE, drag ID X1 Y1 X2 Y2, quit.
// IDs are R.id names (the app's, then android's; or PACKAGE:NAME). On quit it copies the app's external storage to
// target/device-storage/.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaScanner.class, DeviceWebView.class, DeviceDownloads.class, DevicePlayer.class, Device.DeviceActivity.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private final List<MediaPlayer> players = new ArrayList<>();
    private ShadowActivity.IntentForResult pendingPick;
    private ShadowActivity.IntentForResult pendingPermissions;
    private static boolean closingTask;
    private int toastsSeen;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Device.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInServer.start();
        // The device's media player takes any source; DevicePlayer fetches it when it is prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, -1));
        // Whatever the source, the provider above reports a fixed duration of 600,000 ms, where a
        // real MediaPlayer reads the length from the media itself.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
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
        keepStorage();
    }

    /**
     * What the app saved stays readable after the run: its external storage, copied to target/device-storage/, with
     * its own external files under Android/data/PACKAGE as on a phone.
     */
    private static void keepStorage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Path to = Paths.get("target/device-storage");
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        copy(Environment.getExternalStorageDirectory().toPath(), to);
        copy(app.getExternalFilesDir(null).toPath(), to.resolve("Android/data/" + app.getPackageName()));
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy);
                else Files.copy(p, copy);
            }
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
                List<Dialog> dialogs = dialogs();
                if (!dialogs.isEmpty()) dialogs.get(0).onBackPressed();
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
            case "allow":
            case "deny": {
                // The phone's settings switch: grants the asked permissions, or leaves them denied, and answers.
                if (pendingPermissions == null) throw new IllegalStateException("no permission request is open");
                String[] names = pendingPermissions.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                if (c[0].equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                shadowOf(top()).receiveResult(pendingPermissions.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                pendingPermissions = null;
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
            case "shot": {
                // The top window as the phone draws it: the activity, then the dialogs over it, oldest first, with
                // the dim layer under the newest dialog that asks for one.
                View base = top().getWindow().getDecorView();
                Bitmap shot = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shot);
                base.draw(canvas);
                List<Dialog> over = dialogs();
                Dialog dimmed = over.stream().filter(d -> (d.getWindow().getAttributes().flags
                        & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0).findFirst().orElse(null);
                Collections.reverse(over);
                for (Dialog d : over) {
                    WindowManager.LayoutParams params = d.getWindow().getAttributes();
                    if (d == dimmed) canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                    View window = d.getWindow().getDecorView();
                    Rect at = new Rect();
                    Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, shot.getWidth(), shot.getHeight()), at);
                    canvas.save();
                    canvas.translate(at.left, at.top);
                    window.draw(canvas);
                    canvas.restore();
                }
                try (OutputStream out = new FileOutputStream(c[1])) {
                    shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                out.println("(" + shot.getWidth() + "x" + shot.getHeight() + " written to " + c[1] + ")");
                break;
            }
            case "go": {
                View web = find(top().getWindow().getDecorView(), WebView.class::isInstance);
                if (web == null) throw new IllegalArgumentException("no web page on screen");
                ((DeviceWebView) Shadow.extract(web)).follow(c[1]);
                break;
            }
            case "menu": {
                String title = String.join(" ", Arrays.copyOfRange(c, 1, c.length));
                Menu menu = shadowOf(top()).getOptionsMenu();
                MenuItem pick = null;
                for (int i = 0; menu != null && i < menu.size(); i++) {
                    if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) pick = menu.getItem(i);
                }
                if (pick == null) throw new IllegalArgumentException("no menu item " + title);
                top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, pick);
                break;
            }
            case "drag": {
                View v = view(c[1]);
                float[] p = new float[4];
                String[] xy = c[2].split(" ");
                for (int i = 0; i < 4; i++) p[i] = Float.parseFloat(xy[i]);
                long t = SystemClock.uptimeMillis();
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
                for (int i = 1; i <= 10; i++) {
                    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE,
                            p[0] + (p[2] - p[0]) * i / 10, p[1] + (p[3] - p[1]) * i / 10, 0));
                }
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, p[2], p[3], 0));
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
                // finishAffinity finishes the app's activities under it too.
                while (closingTask && !stack.isEmpty()) stack.pop().stop().destroy();
                closingTask = false;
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
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
                pendingPermissions = next;
                out.println("(permission request open for "
                        + Arrays.toString(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                        + ": answer with allow or deny)");
            } else if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(intent);
            } else {
                out.println("(outside the app: " + describe(intent) + ")");
            }
        }
    }

    private void open(Intent intent) {
        if (!stack.isEmpty()) topController().pause();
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

    private ActivityController<? extends Activity> topController() {
        return stack.peek();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The top activity's showing dialogs, newest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>(new LinkedHashSet<>(ShadowDialog.getShownDialogs()));
        shown.removeIf(d -> !d.isShowing() || d.getWindow() == null || owner(d.getContext()) != top());
        Collections.reverse(shown);
        return shown;
    }

    private static Context owner(Context c) {
        return c instanceof ContextWrapper && !(c instanceof Activity) ? owner(((ContextWrapper) c).getBaseContext()) : c;
    }

    /** The view with that id in the newest window that has one: the dialogs, newest first, then the activity. */
    private View view(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int colon = idName.indexOf(':');
        List<Integer> ids = new ArrayList<>();
        for (String pkg : colon >= 0 ? List.of(idName.substring(0, colon)) : List.of(app.getPackageName(), "android")) {
            int id = app.getResources().getIdentifier(idName.substring(colon + 1), "id", pkg);
            if (id != 0) ids.add(id);
        }
        if (ids.isEmpty()) throw new IllegalArgumentException("no id " + idName);
        List<View> windows = new ArrayList<>();
        for (Dialog d : dialogs()) windows.add(d.getWindow().getDecorView());
        windows.add(top().getWindow().getDecorView());
        for (View window : windows) {
            for (int id : ids) {
                View v = find(window, w -> w.getId() == id);
                if (v != null) return v;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " on screen");
    }

    /** The first shown view under v that matches. */
    private static View find(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** An intent as the system sees it: action, the whole data string, type, target and every extra. */
    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getDataString() != null) s.append(" data=").append(intent.getDataString());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        if (intent.getComponent() != null) s.append(" to=").append(intent.getComponent().flattenToShortString());
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? Set.<String>of() : extras.keySet()) {
            Object value = extras.get(key);
            s.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]"
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return s.toString();
    }

    private void print() {
        if (stack.isEmpty()) {
            out.println("== (no activity)");
            return;
        }
        out.println("== " + top().getClass().getName());
        dump(top().getWindow().getDecorView(), 1);
        for (Dialog dialog : dialogs()) {
            out.println("-- dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), 1);
        }
        for (MediaPlayer player : players) {
            DevicePlayer p = Shadow.extract(player);
            if (p.getState() != ShadowMediaPlayer.State.END && p.source() != null) {
                out.println("player: " + p.source() + " " + p.getState());
            }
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
                String name = v.getResources().getResourceName(v.getId());
                line.append(" #").append(name.startsWith(v.getContext().getPackageName() + ":")
                        ? name.substring(name.indexOf('/') + 1) : name.replace("id/", ""));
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
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            line.append(d == null ? " (no picture)" : " (picture " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight() + ")");
        }
        if (v instanceof WebView) {
            line.append(" url ").append(((WebView) v).getUrl()).append(" title \"").append(((WebView) v).getTitle()).append('"');
        }
        boolean plain = v instanceof ViewGroup && v.getId() <= 0 && !(v instanceof TextView) && !(v instanceof WebView);
        if (!plain) out.println(line);
        if (v instanceof WebView) {
            for (String link : ((DeviceWebView) Shadow.extract(v)).links()) out.println("  ".repeat(depth + 1) + "link " + link);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), plain ? depth : depth + 1);
        }
    }

    /** The device's activities: finishAffinity ends the app's task, every activity under this one too. */
    @Implements(Activity.class)
    public static class DeviceActivity extends ShadowActivity {
        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            // Android finishes only the activities below that share this one's task affinity.
            // Here, follow pops and destroys every activity left on the stack, whatever its
            // taskAffinity.
            closingTask = true;
        }
    }
}
