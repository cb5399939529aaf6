/*
 * Opens the station database when the process starts and keeps it in a static field for
 * getDatabase. It stores the built-in stations when the radio_sources table is empty.
 */
package com.crystalmissions.skradio;

import android.app.Application;
import android.database.DatabaseUtils;

import database.Database;
import radio.RadioSource;

public class MyApplication extends Application {

    private static Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = new Database(this);
        // The built-in stations are stored on the first start only.
        if (DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "radio_sources") == 0) {
            RadioSource.defaultSources();
        }
    }

    public static Database getDatabase() {
        return database;
    }
}
