/*
 * SQLite helpers: a cached SDK level and a test for whether a named table exists.
 */
package app.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

// SQLite helpers of the app's database pieces.
public final class DatabaseUtils {
    /**
     * This is read once, when the class is first loaded.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean tableExists(SQLiteDatabase db, String table) {
        // This counts sqlite_master rows of type table whose tbl_name matches the argument, so any
        // count above zero means the table exists.
        return android.database.DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = ? AND tbl_name = ?", new String[]{"table", table}) > 0;
    }
}
