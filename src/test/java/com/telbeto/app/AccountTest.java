/*
 * Drives the account screens end to end against the server that AppTestBase starts. Each test
 * types into binding fields and clicks buttons as a user would, then awaits the toast or the next
 * activity that step produces. config() clears the saved username, empties NetConfig and reloads
 * it through the splash screen, and drains every recorded start, so no stale start leaks into a
 * test. signsIn checks whether given credentials still work, and several tests call it after a
 * change to prove the server kept that change.
 */
package com.telbeto.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telbeto.app.activity.AboutActivity;
import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.ModifyDataActivity;
import com.telbeto.app.activity.ModifyPassActivity;
import com.telbeto.app.activity.RegisterActivity;
import com.telbeto.app.activity.RegisterTwoActivity;
import com.telbeto.app.activity.RetrievePassActivity;
import com.telbeto.app.activity.SettingActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.application.Application;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.util.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign-in, registration, password recovery and change, profile data, settings and sign-out. */
public class AccountTest extends AppTestBase {
    @Before
    public void config() {
        // Only the username is removed; a token or password left by an earlier test stays.
        Application.sharedPreferences.edit().remove("username").commit();
        // Emptying NetConfig first makes loadConfig wait for a fresh read, because its await needs
        // NetConfig to be non-empty.
        SplashActivity.NetConfig.clear();
        loadConfig();
        // Empties the application's queue of started activities, so later checks see only the
        // starts made by the test itself.
        drainStarted();
    }

    /**
     * getNextStartedActivity removes the start it returns, so the empty loop pops starts until
     * none remain.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Signs in through the sign-in screen; true if the main screen opened. */
    private static boolean signsIn(String username, String password) {
        drainStarted();
        // Counting toasts before the click lets the await tell a new refusal toast from one shown
        // earlier.
        int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        LoginActivity login = open(LoginActivity.class);
        login.binding.account.setText(username);
        login.binding.password.setText(password);
        login.binding.button.performClick();
        // Success finishes the screen and a refusal shows a toast; whichever comes first ends the
        // wait.
        await("the sign-in answer", () -> login.isFinishing()
                || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size() > toasts);
        // Finishing is the success signal, because a refusal leaves the screen open.
        return login.isFinishing();
    }

    @Test
    public void registrationInTwoStepsMakesAnAccountThatSignsIn() {
        RegisterActivity one = open(RegisterActivity.class);
        one.binding.textInputEditText1.setText("newbie");
        one.binding.textInputEditText2.setText("secret1");
        one.binding.textInputEditText3.setText("secret1");
        one.binding.textInputEditText4.setText("13900000001");
        one.binding.button.performClick();
        // next() also asserts that the started screen is RegisterTwoActivity; the account name
        // reaches it as the "账号" extra.
        RegisterTwoActivity two = next(one, RegisterTwoActivity.class);
        assertEquals("newbie", two.getIntent().getStringExtra("账号"));

        two.binding.nc1.setText("新人");
        two.binding.sr1.performClick();
        DatePickerDialog picker = (DatePickerDialog) shownDialog();
        // updateDate counts months from 0, so month 0 appears as 01 in the field text checked
        // below.
        picker.updateDate(2000, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the date", () -> "2000-01-02".equals(two.binding.sr1.getText().toString()));
        // nv is clicked before saving; after sign-in the test expects sex to read 女.
        two.binding.nv.performClick();
        two.binding.button.performClick();
        awaitToast("注册成功");
        // A successful registration returns to the sign-in screen, and next() asserts that.
        next(two, LoginActivity.class);

        // UserInfo is filled by a real sign-in, so the nickname and sex prove that step two's
        // fields reached the server.
        assertTrue(signsIn("newbie", "secret1"));
        assertEquals("新人", SplashActivity.UserInfo.get("user_nick"));
        assertEquals("女", SplashActivity.UserInfo.get("sex"));
    }

    @Test
    public void registrationRefusesMissingFieldsUnequalPasswordsAndATakenName() throws Exception {
        RegisterActivity one = open(RegisterActivity.class);
        one.binding.textInputEditText1.setText("taken");
        // Only the account is filled, so the first check refuses empty required fields.
        one.binding.button.performClick();
        awaitToast("必填项不能为空!");
        one.binding.textInputEditText2.setText("a1");
        one.binding.textInputEditText3.setText("a2");
        one.binding.textInputEditText4.setText("1");
        one.binding.button.performClick();
        awaitToast("两次密码不一致!");
        // Neither refusal starts step two.
        assertEquals(null, shadowOf(one).getNextStartedActivity());

        // signIn registers "taken" on the server, so step two's submit meets a name that already
        // exists.
        signIn("taken");
        // Step two is opened directly with the extras step one would pass.
        RegisterTwoActivity two = open(RegisterTwoActivity.class, "账号", "taken", "密码", "x", "手机", "1");
        // The nickname and sr1 are still empty here, so the required-field check fires first.
        two.binding.button.performClick();
        awaitToast("必填项不能为空!");
        two.binding.nc1.setText("重名");
        two.binding.sr1.setText("2001-01-01");
        two.binding.button.performClick();
        awaitToast("账号已存在");
        assertEquals(null, shadowOf(two).getNextStartedActivity());
    }

    @Test
    public void signInScreenChecksItsFieldsAndLeadsToRegistrationAndRecovery() {
        LoginActivity login = open(LoginActivity.class);
        login.binding.account.setText("someone");
        // The password is left empty, so the screen refuses and stays open.
        login.binding.button.performClick();
        awaitToast("账号或密码不能为空!");
        assertFalse(login.isFinishing());
        login.binding.register.performClick();
        // register and forget each start their screen without finishing sign-in; only guan
        // finishes it.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.binding.forget.performClick();
        assertEquals(RetrievePassActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.binding.guan.performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void recoveryNeedsTheAccountsPhoneThenSetsTheNewPassword() throws Exception {
        // signIn registers "lost" with the phone number the helper always uses, and the first
        // attempt below gives a different number.
        signIn("lost");
        RetrievePassActivity page = open(RetrievePassActivity.class);
        page.binding.textInputEditText.setText("lost");
        page.binding.textInputEditText1.setText("13811111111");
        page.binding.textInputEditText2.setText("fresh1");
        page.binding.textInputEditText3.setText("fresh2");
        page.binding.button.performClick();
        awaitToast("两次密码不一致!");
        page.binding.textInputEditText3.setText("fresh1");
        // The passwords now match, so the refusal comes only from the account and phone not
        // matching.
        page.binding.button.performClick();
        awaitToast("账号或手机号不正确");
        assertFalse(page.isFinishing());

        // This is the number signIn registered, so the reset goes through and the screen finishes.
        page.binding.textInputEditText1.setText("13800000000");
        page.binding.button.performClick();
        awaitToast("密码已重置");
        assertTrue(page.isFinishing());
        // Signing in with the new password proves the server stored it.
        assertTrue(signsIn("lost", "fresh1"));
    }

    @Test
    public void passwordChangeChecksItsFieldsAndTheOldPassword() throws Exception {
        signIn("changer");
        ModifyPassActivity page = open(ModifyPassActivity.class);
        page.binding.edittext1.setText("pw123456");
        // Only the old password is filled, which gives the incomplete-fields toast.
        page.binding.button.performClick();
        awaitToast("参数不完整");
        page.binding.edittext2.setText("new111");
        page.binding.edittext3.setText("new222");
        page.binding.button.performClick();
        awaitToast("两次密码不一致");
        // The new passwords now match, so a wrong old password is the only fault left.
        page.binding.edittext1.setText("wrong");
        page.binding.edittext3.setText("new111");
        page.binding.button.performClick();
        awaitToast("原密码错误");

        // pw123456 is the password signIn registers every account with.
        page.binding.edittext1.setText("pw123456");
        page.binding.button.performClick();
        awaitToast("修改成功");
        // A successful change sends the app back to the sign-in screen.
        next(page, LoginActivity.class);
        // The old password must now fail and the new one must work.
        assertFalse(signsIn("changer", "pw123456"));
        assertTrue(signsIn("changer", "new111"));
    }

    @Test
    public void profileDataIsShownAndSaved() throws Exception {
        signIn("shaper");
        ModifyDataActivity page = open(ModifyDataActivity.class);
        // The field shows the nickname signIn registered, which is "nick-" followed by the
        // username.
        assertEquals("nick-shaper", page.binding.nc1.getText().toString());
        assertTrue(page.binding.id.getText().toString().startsWith("ID："));
        // An empty nickname is refused on the screen before anything is saved.
        page.binding.nc1.setText("");
        page.binding.button.performClick();
        awaitToast("昵称不能为空!");

        page.binding.nc1.setText("新昵称");
        page.binding.qm1.setText("一句签名");
        page.binding.qita.performClick();
        // xztx starts a picker for a result; the test answers it below with a file URI in the
        // cache directory.
        page.binding.xztx.performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The bytes are kept so that the uploaded avatar can be compared with them byte for byte
        // at the end.
        byte[] picture = Files.readAllBytes(Paths.get("stubs/server/media/1.png"));
        File file = new File(page.getCacheDir(), "me.png");
        Files.write(file.toPath(), picture);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        page.binding.button.performClick();
        awaitToast("保存成功!");
        assertTrue(page.isFinishing());
        // Signing in again refreshes UserInfo from the server, so the checks below read stored
        // values.
        assertTrue(signsIn("shaper", "pw123456"));
        assertEquals("新昵称", SplashActivity.UserInfo.get("user_nick"));
        assertEquals("一句签名", SplashActivity.UserInfo.get("brief"));
        assertEquals("其他", SplashActivity.UserInfo.get("sex"));
        String avatar = String.valueOf(SplashActivity.UserInfo.get("avatar"));
        // Downloads the stored avatar address and expects exactly the picked picture's bytes.
        assertArrayEquals(picture, new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes());
    }

    @Test
    public void signedOutChangesAreRefused() {
        // With this token, both screens are expected to act as signed out.
        Application.sharedPreferences.edit().putString("token", "expired").commit();
        ModifyPassActivity pass = open(ModifyPassActivity.class);
        pass.binding.edittext1.setText("a");
        pass.binding.edittext2.setText("b");
        pass.binding.edittext3.setText("b");
        pass.binding.button.performClick();
        awaitToast("请先登录");
        ModifyDataActivity data = open(ModifyDataActivity.class);
        data.binding.nc1.setText("x");
        data.binding.button.performClick();
        // The data screen gives no toast to wait for, so the test waits for the loading dialog to
        // close, then checks that the screen stayed open.
        await("the answer", () -> !UiUtils.loadingDialog.isShowing());
        assertFalse(data.isFinishing());
    }

    @Test
    public void settingsShareOpenPagesAndSignOut() throws Exception {
        signIn("setter");
        SettingActivity page = open(SettingActivity.class);
        // The settings screen shows the nickname saved by signIn.
        assertEquals("nick-setter", page.binding.nc.getText().toString());
        page.binding.fxhy.performClick();
        // Sharing wraps an inner intent in a chooser; that inner EXTRA_INTENT must carry
        // NetConfig's shareContent as its text.
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(SplashActivity.NetConfig.get("shareContent"),
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        page.binding.xgmm.performClick();
        assertEquals(ModifyPassActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.binding.zl.performClick();
        assertEquals(ModifyDataActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.binding.gy.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Signing out leaves username and password stored as empty strings; the "?" default would
        // show if they were removed instead.
        page.binding.button.performClick();
        next(page, LoginActivity.class);
        assertEquals("", Application.sharedPreferences.getString("username", "?"));
        assertEquals("", Application.sharedPreferences.getString("password", "?"));
        // With no saved username, the splash screen goes on to sign-in.
        SplashActivity splash = open(SplashActivity.class);
        next(splash, LoginActivity.class);
        // end finishes the settings screen.
        page.binding.end.performClick();
        assertTrue(page.isFinishing());
    }
}
