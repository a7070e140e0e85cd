/*
 * Declares two request entry points, each taking an activity, two permission lists, a flag and a
 * PermissionResultCallback that receives the outcome.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;

public interface PermissionRequester
{
    void requestPermissions(Activity activity, ArrayList permissions, ArrayList pendingPermissions, boolean enabled, PermissionResultCallback callback);
    
    void requestPermissionsLegacy(Activity activity, ArrayList permissions, ArrayList pendingPermissions, boolean enabled, PermissionResultCallback callback);
}
