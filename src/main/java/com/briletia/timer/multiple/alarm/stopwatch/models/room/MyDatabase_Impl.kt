/*
 * Implements the Room database: it lists four tables for change tracking and for clearing, and
 * passes schema opening to MyDatabaseOpenCallback. It declares no auto-migrations and serves a
 * single lazily built LapDataSource_Impl.
 */
package com.briletia.timer.multiple.alarm.stopwatch.models.room

import androidx.room.InvalidationTracker

import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

import app.stopwatch.storage.LapDataSource
import storage.LapDataSource_Impl
import app.stopwatch.storage.MyDatabaseOpenCallback

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class MyDatabase_Impl : MyDatabase() {
    /**
     * Built on the first lapDataSource call, then the same instance is returned each time.
     */
    private val daoLazy: Lazy<LapDataSource> = lazy { LapDataSource_Impl(this) }

    override fun createInvalidationTracker(): InvalidationTracker {
        // These table names must match the ones cleared in clearAllTables.
        return InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "stop_watch_data", "stop_watch_lap_data", "stopwatch_and_timer_data", "timer_complete_time_data")
    }

   public override fun createOpenDelegate(): RoomOpenDelegate {
        return MyDatabaseOpenCallback(this)
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }


    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val hashMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Registers LapDataSource with an empty list of type converters.
        hashMap.put(LapDataSource::class, emptyList())
        return hashMap
    }

    public override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    /** Lets the open delegate, a separate class here, reach Room's protected initialiser. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun clearAllTables() {
        // The false argument tells Room there are no foreign keys to handle while clearing these
        // four tables.
        super.performClear(false, "stop_watch_data", "stop_watch_lap_data", "stopwatch_and_timer_data", "timer_complete_time_data")
    }

    override fun lapDataSource(): LapDataSource {
        return daoLazy.value
    }
}
