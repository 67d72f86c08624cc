/*
 * Pairs SQL text from getSql with bindTo, which pushes argument values into an SqliteProgram.
 */
package sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram sqliteProgram);

    String getSql();
}
