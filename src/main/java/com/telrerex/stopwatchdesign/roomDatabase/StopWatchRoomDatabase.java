/*
 * Provides one process-wide database instance plus a shared pool of four threads for background
 * work. getDatabase builds the instance on its first call under the class lock and returns the
 * same object afterwards; the concrete subclass supplies getStopWatchDao.
 */
package com.telrerex.stopwatchdesign.roomDatabase;

import android.content.Context;

import dao.DatabaseCallback;
import dao.StopWatchDao;

import dbhelper.StopWatchMigration;

import h4.d_2;

import i1.v_2;
import i1.x_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StopWatchRoomDatabase extends x_2 {
    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);
    public static StopWatchRoomDatabase instance = null;

    public static synchronized StopWatchRoomDatabase getDatabase(final Context context) {
        if (instance == null) {
            // The application context is used so the long-lived singleton keeps no reference to an
            // activity.
            v_2 builder = d_2.h(context.getApplicationContext(), StopWatchRoomDatabase.class, "stop_watch_db");
            builder.l = false;
            builder.m = true;
            builder.a(new StopWatchMigration(context, 0));

            builder.d.add(new DatabaseCallback());

            instance = (StopWatchRoomDatabase) builder.b();
        }
        return instance;
    }

    public abstract StopWatchDao getStopWatchDao();
}
