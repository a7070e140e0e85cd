/*
 * Reports whether the running device's Build.VERSION.SDK_INT reaches the fixed API levels 23, 26,
 * 29, 30 and 31, so permission checks can choose version-specific paths.
 */
package app.permission;

import android.os.Build;

public final class BuildVersions
{
    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= 23;
    }
    
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
    
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
    
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }
    
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
