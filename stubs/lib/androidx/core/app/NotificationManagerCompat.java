// Stand-in for AndroidX NotificationManagerCompat: the platform NotificationManager and secure setting.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike AndroidX, which caches the parsed listener setting and has its own checks for platforms
 * below API 24, each call here goes straight to the platform.
 */
public class NotificationManagerCompat {
    private final Context mContext;

    private NotificationManagerCompat(Context context) {
        mContext = context;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return mContext.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    // Packages of the notification listeners the user has enabled.
    public static Set<String> getEnabledListenerPackages(Context context) {
        Set<String> packages = new HashSet<>();
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabled != null) {
            for (String component : enabled.split(":")) {
                ComponentName name = ComponentName.unflattenFromString(component);
                if (name != null) {
                    packages.add(name.getPackageName());
                }
            }
        }
        return packages;
    }
}
