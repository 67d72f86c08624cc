/*
 * Concrete database subclass that supplies the pieces the base class asks for. d lists the four
 * table names with empty shadow-table and view maps. e builds the open helper from the passed
 * configuration using a StopWatchOpenDelegate bound to this database. f and h return new empty
 * collections, and i registers StopWatchDao with an empty converter list. getStopWatchDao lazily
 * creates a single DAO per database object.
 */
package com.telrerex.stopwatchdesign.roomDatabase;

import android.content.Context;

import androidx.transition.n_2;

import dao.StopWatchDao;

import dbhelper.StopWatchOpenDelegate;

import i1.c_2;
import i1.l_2;
import i1.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopWatchRoomDatabase_Impl extends StopWatchRoomDatabase {
    public static final int VERSION = 0;
    public volatile StopWatchDao stopWatchDao;

    @Override
    public final l_2 d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new l_2(this, shadowTablesMap, viewTables, "stop_watch_data", "stop_watch_lap_data", "stopwatch_and_timer_data", "timer_complete_time_data");
    }

    @Override
    public final e_2 e(c_2 configuration) {
        y_2 _openCallback =
                new y_2(configuration, new StopWatchOpenDelegate(this, 2, 1), "f82c6f9117cbd688f79a131f059053c8", "ef8d11aecfa0a38afceaa0fa7a1a5422");
        Context context = configuration.a;
        n_2.l(context, "context");

        m1.c_2 _sqliteConfig = new m1.c_2(context, configuration.b, _openCallback, false, false);
        // The helper config carries the context, configuration.b and the open callback, and
        // configuration.c.c turns it into the returned e_2.
        return configuration.c.c(_sqliteConfig);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {

        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(StopWatchDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final StopWatchDao getStopWatchDao() {
        // Fast path without locking; because the field is volatile, a DAO assigned by another
        // thread is seen fully built.
        if (stopWatchDao != null) {
            return stopWatchDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one DAO.
            if (stopWatchDao == null) {
                stopWatchDao = new StopWatchDao(this);
            }

            return stopWatchDao;
        }
    }
}
