// Stands in for app.database.CoroutineRunner, an invented name of Room's DBUtil.performSuspending: runQuery
// hands the query block on to it, on a reader or writer connection of the real RoomDatabase.
package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object CoroutineRunner {
    suspend fun runQuery(
        block: (SQLiteConnection) -> Any?,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = performSuspending(db, isReadOnly, inTransaction, block)
}
