/*
 * Receives permission request outcomes: an overall completion flag and per-list results.
 */
package app.permission;

import java.util.ArrayList;

public interface PermissionResultCallback
{
    void onComplete(boolean success);
    
    void onPermissionsResult(ArrayList permissions, boolean success);
}
