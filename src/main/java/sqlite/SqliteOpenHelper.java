/*
 * Declares a closeable helper that supplies an SqliteDatabase, reports its name and switches
 * write-ahead logging.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
