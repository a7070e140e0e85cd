package app.db;

import android.database.SQLException;

import java.io.IOException;

/** IOException wrapping a database SQLException. */
public final class DatabaseIOException extends IOException {
    public DatabaseIOException(SQLException cause) { super(cause); }
}
