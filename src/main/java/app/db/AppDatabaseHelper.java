package app.db;

import app.codec.MatrixCodeUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.Logger;

/** SQLite helper at version 1; on downgrade it runs a statement for each row read from a table. */
public final class AppDatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {
    public static final String logTag;

    static {
        MatrixCodeUtils.unscrambleString("");
        logTag = MatrixCodeUtils.unscrambleString("");
    }

    public AppDatabaseHelper(Context context) {
        super(context.getApplicationContext(), MatrixCodeUtils.unscrambleString(""), null, /* version= */ 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Build and run a statement from each row's two columns, skipping one reserved value; failures are only logged.
        try (Cursor entry = db.query(/* table= */ MatrixCodeUtils.unscrambleString(""),
                new String[] {MatrixCodeUtils.unscrambleString(""), MatrixCodeUtils.unscrambleString("")},
                /* selection= */ null, /* selectionArgs= */ null, /* groupBy= */ null, /* having= */ null,
                /* orderBy= */ null)) {
            while (entry.moveToNext()) {
                String name = entry.getString(/* columnIndex= */ 0);
                String value = entry.getString(/* columnIndex= */ 1);
                if (!MatrixCodeUtils.unscrambleString("").equals(value)) {
                    String mythicInsert = MatrixCodeUtils.unscrambleString("")
                            + name
                            + MatrixCodeUtils.unscrambleString("")
                            + value;
                    try {
                        db.execSQL(mythicInsert);
                    } catch (SQLException sqlException) {
                        Logger.log(logTag, MatrixCodeUtils.unscrambleString("") + mythicInsert, sqlException);
                    }
                }
            }
        }
    }
}
