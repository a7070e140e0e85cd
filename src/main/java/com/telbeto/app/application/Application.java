/*
 * Sets up process-wide networking, crash handling and theme when the app starts. It builds one
 * OkHttpClient with a custom trust manager, a custom hostname verifier and 20-second connect and
 * read timeouts, publishes it as HttpRequest.client and registers it as Glide's loader for
 * GlideUrl. It then installs a similar TLS setup as the HttpsURLConnection default. It keeps the
 * previous uncaught-exception handler in a field before installing CrashHandler, and finally maps
 * a stored night-mode value to an AppCompat mode.
 */
package com.telbeto.app.application;

import app.codec.MatrixCodeUtils;
import app.security.CrashHandler;
import app.security.PlatformTrustManager;
import app.security.PlatformHostnameVerifier;

import http.HttpRequest;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import util.Checks;

import okhttp3.internal.Util;

import okhttp3.OkHttpClient;

public class Application extends android.app.Application {
    /**
     * Holds the handler that was active before CrashHandler was installed; it stays null until
     * onCreate runs.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;
    /**
     * Static so other classes read the same preferences; it is assigned first in onCreate, so any
     * read before that sees null.
     */
    public static SharedPreferences sharedPreferences;

    @Override // android.app.Application
    public final void onCreate() {
        sharedPreferences = getSharedPreferences("", 0);
        Registry registry = Glide.get(this).getRegistry();
        OkHttpClient okHttps = null;
        try {
            // One instance serves as the SSLContext's trust manager and as the X509TrustManager
            // given to the builder, so the cast below requires PlatformTrustManager to implement
            // X509TrustManager.
            TrustManager[] managers = {new PlatformTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, managers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) managers[0]);
            PlatformHostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
            MatrixCodeUtils.unscrambleString("");
            // A different hostname verifier invalidates the cached routes
            if (!Checks.areEqual(hostnameVerifier, builder.getHostnameVerifier$okhttp())) {
                builder.setRouteDatabase$okhttp(null);
            }
            builder.setHostnameVerifier$okhttp(hostnameVerifier);
            TimeUnit unit = TimeUnit.SECONDS;
            Checks.checkNotNull(unit, MatrixCodeUtils.unscrambleString(""));
            // Util.checkDuration converts 20 seconds to 20000 ms and rejects negative or
            // overflowing values; its first argument is only the name used in its error message.
            builder.setConnectTimeout$okhttp(Util.checkDuration(MatrixCodeUtils.unscrambleString(""), 20L, unit));
            MatrixCodeUtils.unscrambleString("");
            builder.setReadTimeout$okhttp(Util.checkDuration(MatrixCodeUtils.unscrambleString(""), 20L, unit));
            okHttps = new OkHttpClient(builder);
            HttpRequest.client = okHttps;
        } catch (Exception e) {
            // Any failure here aborts startup with an unchecked exception, so okHttps is never
            // null when it reaches the Glide registration.
            throw new RuntimeException(e);
        }
        // Glide then loads every GlideUrl through the client built above, so images use the same
        // TLS settings and timeouts.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttps));
        try {
            TrustManager[] trustManagers = {new PlatformTrustManager()};
            // This is a second, separate context for HttpsURLConnection; unlike the block above, a
            // failure here is swallowed and the platform defaults stay in place.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
            HostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
        } catch (Exception ignored) {
        }
        // This must be captured before the replacement; afterwards the default would already be
        // CrashHandler itself.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        super.onCreate();
        // 0 forces dark and 1 forces light; 2, which is also used when nothing is stored, follows
        // the system. Any other value leaves the AppCompat default unchanged.
        int mode = sharedPreferences.getInt("MODE_NIGHT", 2);
        if (mode == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
