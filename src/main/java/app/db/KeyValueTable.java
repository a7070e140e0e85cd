/*
 * Stores one integer per pair of key and name, using table and column names held in static
 * strings. saveValue runs createTableSql and then replaces the row for that pair with the value 1.
 * queryValue returns -1 when the table is missing or no row matches, and otherwise returns the
 * stored integer. Either method rethrows an SQLException as a DatabaseIOException.
 */
package app.db;

import app.codec.MatrixCodeUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.util.DatabaseUtils;

/** Stores and reads integer values keyed by an int key and a name. */
public final class KeyValueTable {
    public static final String tableName = MatrixCodeUtils.unscrambleString("");
    public static final String keyColumn = MatrixCodeUtils.unscrambleString("");
    public static final String nameColumn = MatrixCodeUtils.unscrambleString("");
    public static final String valueColumn = MatrixCodeUtils.unscrambleString("");
    public static final String whereClause = MatrixCodeUtils.unscrambleString("");
    public static final String createTableSql;

    static {
        MatrixCodeUtils.unscrambleString("");
        createTableSql = MatrixCodeUtils.unscrambleString("");
    }

    /**
     * -1 marks "absent". saveValue only ever writes 1, so a stored row cannot be confused with -1.
     */
    public static int queryValue(SQLiteDatabase database, int key, String name)
            throws DatabaseIOException {
        try {
            if (!DatabaseUtils.tableExists(database, tableName)) {
                return -1;
            }
            try (Cursor cursor =
                    database.query(
                            tableName,
                            new String[] {valueColumn},
                            whereClause,
                            new String[] {Integer.toString(key), name},
                            /* groupBy= */ null,
                            /* having= */ null,
                            /* orderBy= */ null)) {
                if (cursor.getCount() == 0) {
                    return -1;
                }
                // Only the first matching row is read, even if more than one row matches.
                cursor.moveToNext();
                return cursor.getInt(0);
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public static void saveValue(SQLiteDatabase database, int key, String name)
            throws DatabaseIOException {
        try {
            // Runs before every write, so the write works on a database that has never been
            // queried.
            database.execSQL(createTableSql);
            ContentValues values = new ContentValues();
            values.put(keyColumn, key);
            values.put(nameColumn, name);
            values.put(valueColumn, 1);
            // replaceOrThrow swaps out any conflicting row, and it throws SQLException on failure,
            // which the catch below wraps.
            database.replaceOrThrow(tableName, null, values);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }
}
