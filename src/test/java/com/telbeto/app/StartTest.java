/*
 * Walks the start-up path. SplashActivity loads the network config and routes to LoginActivity or
 * straight to MainActivity, depending on whether a session is saved. Sign-in stores the user name
 * and token in Application.sharedPreferences and SplashActivity.UserInfo. The tests call the base
 * class's signIn to make an account exist first, then follow each hand-off with next. The last
 * test checks the process-wide default hostname verifier.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telbeto.app.activity.LoginActivity;
import com.telbeto.app.activity.MainActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.application.Application;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.tls.HeldCertificate;

import org.junit.Test;

/** The start: splash reads the config, then sign-in, then the main screen with its four tabs. */
public class StartTest extends AppTestBase {
    @Test
    public void newUserSignsInAndReachesTheFourTabs() throws Exception {
        signIn("starter");
        // signIn leaves a saved session behind, so clearing the preferences forces the splash to
        // route to the sign-in screen.
        Application.sharedPreferences.edit().clear().apply();

        SplashActivity splash = open(SplashActivity.class);
        LoginActivity login = next(splash, LoginActivity.class);
        // paySwitch being true shows that the splash filled NetConfig before it handed off.
        assertEquals(true, SplashActivity.NetConfig.get("paySwitch"));

        login.binding.account.setText("starter");
        login.binding.password.setText("pw123456");
        login.binding.button.performClick();
        MainActivity main = next(login, MainActivity.class);

        // The view pager holds one page per tab, so there must be four; clicking item3 selects the
        // tab whose label is checked next.
        assertEquals(4, main.binding.viewpager.getAdapter().getCount());
        main.binding.item3.performClick();
        assertEquals("Apps", main.binding.txt3.getText().toString());
        assertEquals("starter", Application.sharedPreferences.getString("username", ""));
        assertNotNull(SplashActivity.UserInfo.get("token"));
    }

    @Test
    public void keptAccountSignsInAgainAtStart() throws Exception {
        String oldToken = signIn("keeper");
        SplashActivity splash = open(SplashActivity.class);
        next(splash, MainActivity.class);
        // oldToken is the one that signIn saved, so a changed stored token proves the splash
        // signed in again with the kept account.
        assertTrue(!oldToken.equals(Application.sharedPreferences.getString("token", "")));
    }

    @Test
    public void wrongPasswordStaysOnSignIn() throws Exception {
        signIn("forgetful");
        LoginActivity login = open(LoginActivity.class);
        login.binding.account.setText("forgetful");
        login.binding.password.setText("not-it");
        login.binding.button.performClick();
        // The sign-in answer arrives asynchronously, so the test waits for the toast before
        // checking that the screen did not finish.
        awaitToast("账号或密码错误");
        assertTrue(!login.isFinishing());
    }

    @Test
    public void installedHostnameVerifierDefersToThePlatformOne() {
        // Application installs PlatformHostnameVerifier as the default: it answers through the platform's verifier,
        // which takes a host that the certificate names and rejects another, not through itself.
        Certificate named = new HeldCertificate.Builder().addSubjectAlternativeName("www.lanzouw.com").build().certificate();
        // The dynamic proxy answers every SSLSession call with the one-certificate array, which is
        // what getPeerCertificates must return. Because the certificate names only the first host,
        // the second host has to be refused.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> new Certificate[] {named});
        assertTrue(HttpsURLConnection.getDefaultHostnameVerifier().verify("www.lanzouw.com", session));
        assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("unnamed.example", session));
    }
}
