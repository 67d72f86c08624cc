/*
 * Holds one stopwatch record with value-style equality: equals compares all seven fields in turn,
 * and hashCode folds the same seven in the same order, so two equal objects always hash alike.
 */
package com.briletia.timer.multiple.alarm.stopwatch.models.data

class StopWatchData {
    /**
     * Every field is a read-only property with a fixed default, and no constructor parameter
     * assigns them, so Kotlin code that builds an instance leaves each field at its default.
     */
    val id: Int = 0
    val created_date_time: String? = null
    val status: Int = 0
    val last_start_time: Long = 0
    val last_start_wall_clock_time: Long = 0
    val accumulated_time: Long = 0
    val stop_watch_name: String? = null


    override fun toString(): String {
        return "StopWatchData(id=$id, created_date_time=$created_date_time, status=$status, last_start_time=$last_start_time, " +
                "last_start_wall_clock_time=$last_start_wall_clock_time, accumulated_time=$accumulated_time, stop_watch_name=$stop_watch_name)"
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, with a null
     * string adding 0; with all defaults, every step is 31 * 0 + 0, so the hash is 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (created_date_time?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + last_start_time.hashCode()
        result = 31 * result + last_start_wall_clock_time.hashCode()
        result = 31 * result + accumulated_time.hashCode()
        result = 31 * result + (stop_watch_name?.hashCode() ?: 0)
        return result
    }

    /**
     * The type check also rejects null; any field added here must be added to hashCode as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StopWatchData) return false

        if (id != other.id) return false
        if (created_date_time != other.created_date_time) return false
        if (status != other.status) return false
        if (last_start_time != other.last_start_time) return false
        if (last_start_wall_clock_time != other.last_start_wall_clock_time) return false
        if (accumulated_time != other.accumulated_time) return false
        if (stop_watch_name != other.stop_watch_name) return false

        return true
    }
}
