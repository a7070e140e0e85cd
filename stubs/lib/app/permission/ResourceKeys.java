// Stand-in for XXPermissions' Permission.Group constants.
package app.permission;

import android.Manifest;

public final class ResourceKeys {
    public static final class Groups {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
