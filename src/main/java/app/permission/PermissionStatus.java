/*
 * Decides whether the app holds a single permission name, or every name in a list.
 * isPermissionGranted tests the name against special cases in a fixed order and sends each one to
 * the system API that reports it: notification settings, app ops, notification listeners, storage
 * manager, package installs, overlays, settings writing, exact alarms and notification policy. On
 * older API levels some names are instead answered by another runtime permission's grant, or
 * simply by true. Any name left unmatched falls through to Context.checkSelfPermission.
 * areAllPermissionsGranted loops over isPermissionGranted, and the storage branch calls back into
 * areAllPermissionsGranted for the storage group.
 */
package app.permission;

import app.codec.MatrixCodeUtils;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;

public final class PermissionStatus
{
    public static boolean areAllPermissionsGranted(final Context context, final ArrayList list) {
        // An empty list counts as not granted, so a caller never gets true when there was nothing
        // to check.
        if (list.isEmpty()) {
            return false;
        }
        // Stops at the first name that is not granted; in a list of three where the second is
        // denied, the third is never checked.
        for (final String s : (ArrayList<String>) list) {
            if (!isPermissionGranted(context, s)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Order matters here. The first three checks run on every API level. Below API 23 everything
     * else reports granted, so the later branches can call Context.checkSelfPermission, which
     * exists only from API 23.
     */
    public static boolean isPermissionGranted(final Context context, final String s) {
        boolean b = false;
        if (MatrixCodeUtils.unscrambleString("").equals(s)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (MatrixCodeUtils.unscrambleString("").equals(s)) {
            // Looks up an app op for this app's uid and package. Q and later use
            // unsafeCheckOpNoThrow and earlier levels use checkOpNoThrow; both return a mode
            // instead of throwing.
            final AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(MatrixCodeUtils.unscrambleString(""));
            int n;
            if (BuildVersions.isAtLeastQ()) {
                n = appOpsManager.unsafeCheckOpNoThrow(MatrixCodeUtils.unscrambleString(""), context.getApplicationInfo().uid, context.getPackageName());
            }
            else {
                n = appOpsManager.checkOpNoThrow(MatrixCodeUtils.unscrambleString(""), context.getApplicationInfo().uid, context.getPackageName());
            }
            // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode, such as ignored, errored or
            // default, counts as not granted.
            if (n == 0) {
                b = true;
            }
            return b;
        }
        if (MatrixCodeUtils.unscrambleString("").equals(s)) {
            // Granted when this package is among the packages the system lists as enabled
            // notification listeners.
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        }
        // Below API 23 runtime permissions are granted at install time, so every remaining name
        // reports granted.
        if (!BuildVersions.isAtLeastM()) {
            return true;
        }
        if (MatrixCodeUtils.unscrambleString("").equals(s)) {
            if (BuildVersions.isAtLeastR()) {
                // From R on, this name is judged by the all-files storage manager state rather
                // than by individual grants.
                return Environment.isExternalStorageManager();
            }
            // Before R, all storage permissions of the group must be granted
            return areAllPermissionsGranted(context, PermissionUtils.toArrayList(ResourceKeys.Groups.STORAGE));
        }
        else {
            if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                if (BuildVersions.isAtLeastO()) {
                    // From O on, installing packages is a per-app setting checked here; earlier
                    // levels report true.
                    return context.getPackageManager().canRequestPackageInstalls();
                }
                return true;
            }
            else if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                if (BuildVersions.isAtLeastM()) {
                    return Settings.canDrawOverlays(context);
                }
                return true;
            }
            else if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                if (BuildVersions.isAtLeastM()) {
                    return Settings.System.canWrite(context);
                }
                return true;
            }
            else if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                if (BuildVersions.isAtLeastS()) {
                    // canScheduleExactAlarms is only consulted from API 31; earlier levels report
                    // true.
                    return context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
                }
                return true;
            }
            else if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                if (BuildVersions.isAtLeastM()) {
                    return context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
                }
                return true;
            }
            else if (!BuildVersions.isAtLeastS() && MatrixCodeUtils.unscrambleString("").equals(s)) {
                return context.checkSelfPermission(MatrixCodeUtils.unscrambleString("")) == 0;
            }
            else if (!BuildVersions.isAtLeastS() && (MatrixCodeUtils.unscrambleString("").equals(s) || MatrixCodeUtils.unscrambleString("").equals(s))) {
                return true;
            }
            // Below Q, two names map to other permissions' grant state and a third always reports
            // granted.
            if (!BuildVersions.isAtLeastQ()) {
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    return context.checkSelfPermission(MatrixCodeUtils.unscrambleString("")) == 0;
                }
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    return context.checkSelfPermission(MatrixCodeUtils.unscrambleString("")) == 0;
                }
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    return true;
                }
            }
            final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;
            // Below API 28, this name reports granted without any check.
            if (!isAtLeastP && MatrixCodeUtils.unscrambleString("").equals(s)) {
                return true;
            }
            // Below O, one name reports granted and another is answered by a different
            // permission's grant.
            if (!BuildVersions.isAtLeastO()) {
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    return true;
                }
                if (MatrixCodeUtils.unscrambleString("").equals(s)) {
                    return context.checkSelfPermission(MatrixCodeUtils.unscrambleString("")) == 0;
                }
            }
            // Ordinary runtime permissions end here; a result of 0 is
            // PackageManager.PERMISSION_GRANTED.
            return context.checkSelfPermission(s) == 0;
        }
    }
    
    /**
     * True when the name equals any one of nine fixed names. It only compares strings: it checks
     * no grant and needs no Context.
     */
    public static boolean isSpecialPermission(final String s) {
        return MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s) || MatrixCodeUtils.unscrambleString("")
                .equals(s);
    }
}
