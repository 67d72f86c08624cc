package com.briletia.timer.multiple.alarm.stopwatch.models.room

import androidx.room.RoomDatabase
import app.stopwatch.storage.LapDataSource

/**
 * The Room database "stop_watch_db"; Room.databaseBuilder finds MyDatabase_Impl beside it.
 */
abstract class MyDatabase : RoomDatabase() {
    abstract fun lapDataSource(): LapDataSource

    companion object {
        /** The one shared database, built by StopwatchTimerStore on first use. */
        @Volatile
        var instance: MyDatabase? = null
    }
}
