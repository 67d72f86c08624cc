package com.briletia.timer.multiple.alarm.stopwatch.models.room

import K1.g_2

import g2.k

import app.stopwatch.storage.LapDataSource
import storage.LapDataSource_Impl
import app.stopwatch.storage.MyDatabaseOpenCallback

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class MyDatabase_Impl : MyDatabase() {
    /**
     * Created on first access and reused by every later lapDataSource call.
     */
    private val daoLazy: Lazy<LapDataSource> = lazy { LapDataSource_Impl(this) }

    override fun e(): k {
        // Passes the four table names in this order.
        return k(this, LinkedHashMap(), LinkedHashMap(), "stop_watch_data", "stop_watch_lap_data", "stopwatch_and_timer_data", "timer_complete_time_data")
    }

   public override fun f(): g_2 {
        return MyDatabaseOpenCallback(this)
    }

    public override fun k(): Set<Any> {
        return LinkedHashSet()
    }


    public override fun m(): LinkedHashMap<Any, List<Any>> {
        val hashMap = LinkedHashMap<Any, List<Any>>()
        // LapDataSource is the only key, and it maps to an empty list.
        hashMap.put(LapDataSource::class, emptyList())
        return hashMap
    }

    /**
     * Always returns a new empty list, whatever the map holds.
     */
    public override fun d(map: LinkedHashMap<Any, Any>): List<Any> {
        return ArrayList()
    }

    override fun lapDataSource(): LapDataSource {
        return daoLazy.value
    }
}
