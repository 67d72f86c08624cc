package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Runs one of the storage classes' statements on a connection of the database. */
object CoroutineRunner {
    suspend fun runQuery(
        block: (SQLiteConnection) -> Any?,
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = performSuspending(database, isReadOnly, inTransaction, block)
}
