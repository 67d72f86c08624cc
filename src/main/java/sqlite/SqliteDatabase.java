/*
 * Declares the operations a closeable database handle offers: transactions, raw and structured
 * queries, statement compilation, plain and argument-bound SQL execution, inserts and updates.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    Cursor rawQuery(String sql);

    boolean inTransaction();

    boolean isDbLocked();

    int updateWithArgs(ContentValues values, Object[] args);

    void endTransaction();

    /**
     * Takes an SqliteQuery, which pairs SQL text from getSql with a bindTo step over an
     * SqliteProgram.
     */
    Cursor query(SqliteQuery sqlQuery);

    void execSql(String sql);

    boolean isOpen();

    SupportSQLiteStatement compileStatement(String sql);

    void setTransactionSuccessful();

    void execSqlWithArgs(Object[] args);

    void yieldIfContended();

    void enableForeignKeys();

    long insert(String table, int conflictAlgorithm, ContentValues values);
}
