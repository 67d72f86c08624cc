/*
 * Drives table creation, migration hooks, opening and schema checks for a Room database of four
 * tables at schema version 2. createAllTables issues the CREATE TABLE statements and writes the
 * identity hash into room_master_table, dropAllTables removes the same four tables, and onOpen
 * passes the connection to the database's invalidation tracker setup. onValidateSchema builds the
 * expected TableInfo for each table and compares it with what TableInfo.read finds in the file.
 * The column definitions in both places must stay in step, or validation fails.
 */
package app.stopwatch.storage

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.briletia.timer.multiple.alarm.stopwatch.models.room.MyDatabase_Impl

/**
 * Passes schema version 2 and two identity hash strings to RoomOpenDelegate; the first string is
 * the same one createAllTables writes into room_master_table.
 */
class MyDatabaseOpenCallback(val db: MyDatabase_Impl) : RoomOpenDelegate(2,
    "f82c6f9117cbd688f79a131f059053c8", "efeda364abd4704146f571888043fcc6") {

    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables without
        // failing; each column here must match its Column entry in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stop_watch_data` (`id` INTEGER NOT NULL, `created_date_time` TEXT, `status` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL, `last_start_wall_clock_time` INTEGER NOT NULL, `accumulated_time` INTEGER NOT NULL, `stop_watch_name` TEXT, PRIMARY KEY(`id`))")
        // AUTOINCREMENT on primary_key pairs with nullif(?, 0) in the lap insert adapter, so a key
        // of 0 yields a generated one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stop_watch_lap_data` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `stop_watch_lap_time` INTEGER NOT NULL)")
        // stopwatch_or_timer is the only column with a DEFAULT, mirrored by defaultValue "0" in
        // validation; if one changes without the other, the schema check fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stopwatch_and_timer_data` (`id` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, `stopwatch_or_timer` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `status` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL, `last_start_wall_clock_time` INTEGER NOT NULL, `accumulated_time` INTEGER NOT NULL, `work_time_in_millis` INTEGER NOT NULL, `rest_time_in_millis` INTEGER NOT NULL, `total_sets` INTEGER NOT NULL, `current_set` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // timerId alone is the key, so the REPLACE insert keeps at most one completion row per
        // timer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `timer_complete_time_data` (`timerId` INTEGER NOT NULL, `timer_complete_time` INTEGER NOT NULL, `timerName` TEXT, PRIMARY KEY(`timerId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same hash given to the constructor; INSERT OR REPLACE keeps a single row even
        // when this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f82c6f9117cbd688f79a131f059053c8')")
    }

    override fun onCreate(connection: SQLiteConnection) {

    }

    /**
     * Drops only the four entity tables and leaves room_master_table; IF EXISTS keeps it from
     * failing on a partly created file.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `stop_watch_data`")
        connection.execSQL("DROP TABLE IF EXISTS `stop_watch_lap_data`")
        connection.execSQL("DROP TABLE IF EXISTS `stopwatch_and_timer_data`")
        connection.execSQL("DROP TABLE IF EXISTS `timer_complete_time_data`")
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Hands the opened connection to the database's invalidation tracker setup; this runs on
        // every open, not only after creation.
        db.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before a migration runs; none of the four tables here is
        // declared as an FTS table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the four tables in a fixed order and returns at the first mismatch, so one call
     * reports only one table's difference. The result is valid only when all four match. Each
     * check builds the expected TableInfo from Column entries with empty foreign-key and index
     * sets, then compares it by equality with the live table.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsStopwatchData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition 1 marks id as the single key column; 0 marks every column outside the
        // key.
        _columnsStopwatchData.put("id", Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the TEXT column declared without NOT NULL in createAllTables.
        _columnsStopwatchData.put("created_date_time", Column(name = "created_date_time", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchData.put("status", Column(name = "status", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchData.put("last_start_time", Column(name = "last_start_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchData.put("last_start_wall_clock_time", Column(name = "last_start_wall_clock_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue =
            null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchData.put("accumulated_time", Column(name = "accumulated_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchData.put("stop_watch_name", Column(name = "stop_watch_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table declares no foreign keys or indices, so any found in the file
        // would fail equality.
        val _foreignKeysStopwatchData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStopwatchData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStopwatchData: TableInfo = TableInfo(name = "stop_watch_data", columns = _columnsStopwatchData, foreignKeys = _foreignKeysStopwatchData, indices =
            _indicesStopwatchData)
        // Reads the table's actual columns, keys and indices from the open connection.
        val _existingStopwatchData: TableInfo = TableInfo.read(connection, "stop_watch_data")
        if (!(_infoStopwatchData == _existingStopwatchData)) {
            // The message names the table and entity class, then prints the expected and found
            // TableInfo one after the other; trimMargin strips the leading | margins.
            return ValidationResult(isValid = false, expectedFoundMsg = """stop_watch_data(com.briletia.timer.multiple.alarm.stopwatch.models.data.StopWatchData).
     | Expected:
     |""".trimMargin() + _infoStopwatchData + """
     |
     | Found:
     |""".trimMargin() + _existingStopwatchData)
        }
        val _columnsStopwatchLapData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Here primary_key, not id, is the key; id is a plain NOT NULL column, so several lap rows
        // may share one id.
        _columnsStopwatchLapData.put("primary_key", Column(name = "primary_key", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchLapData.put("id", Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchLapData.put("stop_watch_lap_time", Column(name = "stop_watch_lap_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStopwatchLapData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStopwatchLapData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStopwatchLapData: TableInfo = TableInfo(name = "stop_watch_lap_data", columns = _columnsStopwatchLapData, foreignKeys = _foreignKeysStopwatchLapData, indices =
            _indicesStopwatchLapData)
        val _existingStopwatchLapData: TableInfo = TableInfo.read(connection, "stop_watch_lap_data")
        if (!(_infoStopwatchLapData == _existingStopwatchLapData)) {
            return ValidationResult(isValid = false, expectedFoundMsg = """stop_watch_lap_data(com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData).
     | Expected:
     |""".trimMargin() + _infoStopwatchLapData + """
     |
     | Found:
     |""".trimMargin() + _existingStopwatchLapData)
        }
        val _columnsStopwatchAndTimerData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStopwatchAndTimerData.put("id", Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("created_time", Column(name = "created_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        // defaultValue "0" must equal DEFAULT 0 in the CREATE statement, or this table fails the
        // check.
        _columnsStopwatchAndTimerData.put("stopwatch_or_timer", Column(name = "stopwatch_or_timer", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0",
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("name", Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("status", Column(name = "status", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("last_start_time", Column(name = "last_start_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("last_start_wall_clock_time", Column(name = "last_start_wall_clock_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0,
            defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("accumulated_time", Column(name = "accumulated_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("work_time_in_millis", Column(name = "work_time_in_millis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("rest_time_in_millis", Column(name = "rest_time_in_millis", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("total_sets", Column(name = "total_sets", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStopwatchAndTimerData.put("current_set", Column(name = "current_set", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStopwatchAndTimerData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStopwatchAndTimerData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStopwatchAndTimerData: TableInfo = TableInfo(name = "stopwatch_and_timer_data", columns = _columnsStopwatchAndTimerData, foreignKeys =
            _foreignKeysStopwatchAndTimerData, indices = _indicesStopwatchAndTimerData)
        // Same comparison as above, covering all twelve columns of the combined table.
        val _existingStopwatchAndTimerData: TableInfo = TableInfo.read(connection, "stopwatch_and_timer_data")
        if (!(_infoStopwatchAndTimerData == _existingStopwatchAndTimerData)) {
            return ValidationResult(isValid = false, expectedFoundMsg = """stopwatch_and_timer_data(com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData).
     | Expected:
     |""".trimMargin() + _infoStopwatchAndTimerData + """
     |
     | Found:
     |""".trimMargin() + _existingStopwatchAndTimerData)
        }
        val _columnsTimerCompleteTimeData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // timerId is the key here, matching PRIMARY KEY(`timerId`) in createAllTables.
        _columnsTimerCompleteTimeData.put("timerId", Column(name = "timerId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerCompleteTimeData.put("timer_complete_time", Column(name = "timer_complete_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerCompleteTimeData.put("timerName", Column(name = "timerName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom =
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimerCompleteTimeData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimerCompleteTimeData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimerCompleteTimeData: TableInfo = TableInfo(name = "timer_complete_time_data", columns = _columnsTimerCompleteTimeData, foreignKeys =
            _foreignKeysTimerCompleteTimeData, indices = _indicesTimerCompleteTimeData)
        val _existingTimerCompleteTimeData: TableInfo = TableInfo.read(connection, "timer_complete_time_data")
        if (!(_infoTimerCompleteTimeData == _existingTimerCompleteTimeData)) {
            return ValidationResult(isValid = false, expectedFoundMsg = """timer_complete_time_data(com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData).
     | Expected:
     |""".trimMargin() + _infoTimerCompleteTimeData + """
     |
     | Found:
     |""".trimMargin() + _existingTimerCompleteTimeData)
        }
        // Reached only when all four tables compared equal.
        return ValidationResult(isValid = true, expectedFoundMsg = null)
    }
}
