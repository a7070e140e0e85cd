/*
 * Base for the app's Robolectric tests. A BeforeClass hook starts the server from StandInServer
 * once per test class. The helpers let a test act like a user: they start screens with extras,
 * follow the starts a screen makes, and read toasts and dialogs. Network answers arrive on other
 * threads, so checks after a click go through await, which idles the main looper between polls.
 * signIn and loadConfig prepare the state that screens opened directly would otherwise get from
 * the splash and sign-in flow.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.application.Application;

import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;

/** Runs the app under Robolectric with the stand-in server up; helpers to drive it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** Starts an activity with string extras, as the app or `am start` would, and brings it to resumed. */
    protected static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come as key and value pairs; the i + 1 bound drops an odd trailing key instead of
        // reading past the array.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void await(String what, BooleanSupplier condition) {
        // The limit is fifteen seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs the main-thread tasks that background answers posted; the condition is
            // checked only after that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Once the limit passes, the test fails with the awaited description.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // A short pause lets other threads make progress between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that `from` started next, checked for its class, and brought to resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the start queued; it is taken below only after it exists.
        await("an activity to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast shown, or null. */
    protected static String lastToast() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the most recent toast counts; its text sits in a private field of Robolectric's
        // toast shadow and is read by reflection.
        return toasts.isEmpty() ? null : ReflectionHelpers.getField(shadowOf(toasts.get(toasts.size() - 1)), "text");
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(lastToast()));
    }

    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as none, giving null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Registers an account on the stand-in server and signs in with it, keeping what the app keeps on
     * sign-in (token, username, password, nickname, UserInfo): the tests of signed-in screens begin here.
     */
    protected static String signIn(String username) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // The registration reply is closed unread, so a refusal, for example for a name that
        // already exists, is ignored and the login below decides.
        client.newCall(new Request.Builder().url("https://admin.example:9090/user/register")
                .post(new FormBody.Builder().add("username", username).add("password", "pw123456")
                        .add("user_nick", "nick-" + username).add("phone", "13800000000").build()).build()).execute().close();
        String body = client.newCall(new Request.Builder().url("https://admin.example:9090/user/login")
                .post(new FormBody.Builder().add("username", username).add("password", "pw123456").build()).build())
                .execute().body().string();
        java.lang.reflect.Type map = new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType();
        com.google.gson.Gson parser = new com.google.gson.Gson();
        // The reply's "data" member is serialised and parsed again so that it becomes a
        // HashMap<String, Object> of its own rather than Gson's nested map type.
        HashMap<String, Object> data = parser.fromJson(parser.toJson(parser.<HashMap<String, Object>>fromJson(body, map).get("data")), map);
        // Screens read the signed-in user from UserInfo, so it is replaced here as a real sign-in
        // would.
        SplashActivity.UserInfo = data;
        // apply() updates the in-memory preferences at once and writes to disk later, so screens
        // opened next see the values.
        Application.sharedPreferences.edit().putString("token", String.valueOf(data.get("token")))
                .putString("username", username).putString("password", "pw123456")
                .putString("user_nick", String.valueOf(data.get("user_nick"))).apply();
        return String.valueOf(data.get("token"));
    }

    /** Reads the config as SplashActivity does, for screens opened directly. */
    protected static void loadConfig() {
        // Opening the splash screen starts its config read.
        Activity splash = open(SplashActivity.class);
        // The config read goes on to the sign-in screen: that start is taken here, not left for a later check.
        await("config", () -> !SplashActivity.NetConfig.isEmpty() && shadowOf(splash).peekNextStartedActivity() != null);
        shadowOf(splash).getNextStartedActivity();
        // Finishing the splash screen keeps it from lingering behind the screens the test opens.
        splash.finish();
    }
}
