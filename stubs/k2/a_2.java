package k2;

import android.content.ContentValues;
import android.database.Cursor;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import sqlite.SqliteDatabase;
import sqlite.SqliteProgram;
import sqlite.SqliteQuery;

/**
 * Stands in for the short name k2.a_2 of androidx.room.migration.Migration: a real Migration whose
 * migrate(SupportSQLiteDatabase) runs the code's a(db) on the project's own database interface
 * (sqlite.SqliteDatabase), each call handed on to Room's SupportSQLiteDatabase.
 */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(SqliteDatabase db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        a(new Database(db));
    }

    /** sqlite.SqliteDatabase over a real SupportSQLiteDatabase. */
    private static final class Database implements SqliteDatabase {
        private final SupportSQLiteDatabase db;

        Database(SupportSQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public Cursor rawQuery(String sql) {
            return db.query(sql);
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public boolean isDbLocked() {
            return db.isDbLockedByCurrentThread();
        }

        /** The interface names neither table nor where clause, so no update can be formed from it. */
        @Override
        public int updateWithArgs(ContentValues values, Object[] args) {
            throw new UnsupportedOperationException("update needs a table and a where clause");
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public Cursor query(SqliteQuery sqlQuery) {
            return db.query(new SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return sqlQuery.getSql();
                }

                @Override
                public void bindTo(SupportSQLiteProgram program) {
                    sqlQuery.bindTo(new Program(program));
                }

                @Override
                public int getArgCount() {
                    return -1;
                }
            });
        }

        @Override
        public void execSql(String sql) {
            db.execSQL(sql);
        }

        @Override
        public boolean isOpen() {
            return db.isOpen();
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return db.compileStatement(sql);
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        /** The interface names no statement, so there is nothing to run the arguments with. */
        @Override
        public void execSqlWithArgs(Object[] args) {
            throw new UnsupportedOperationException("execSQL needs the statement");
        }

        @Override
        public void yieldIfContended() {
            // Like the framework's yieldIfContended: nothing to yield while no transaction is open
            // (the migration ends Room's transaction first and reopens one after this call).
            if (db.inTransaction()) db.yieldIfContendedSafely();
        }

        @Override
        public void enableForeignKeys() {
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return db.insert(table, conflictAlgorithm, values);
        }

        @Override
        public void close() throws java.io.IOException {
            db.close();
        }
    }

    /** sqlite.SqliteProgram over a real SupportSQLiteProgram. */
    private static final class Program implements SqliteProgram {
        private final SupportSQLiteProgram program;

        Program(SupportSQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindDouble(double value, int index) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        @Override
        public void close() throws java.io.IOException {
            program.close();
        }
    }
}
