package app.stopwatch.storage

import androidx.room.RoomDatabase

/** The callback StopwatchTimerStore adds to the database builder; it adds nothing of its own. */
class DatabaseCallback : RoomDatabase.Callback()
