package app.db;

import android.database.sqlite.SQLiteDatabase;

/** Provides readable and writable SQLite databases. */
public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
