package com.ss.rootedChecker.dataBase;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Both overrides return null. AppDatabase_Impl overrides createInvalidationTracker() to return a real tracker.
 */
public abstract class AppDatabase extends RoomDatabase {

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

    /**
     * Opens a connection of its own to the database file at {@code fileName}, as SQLiteDriver.open
     * does; closing it leaves this database's own connections open.
     */
    public SupportSQLiteDatabase openConnection(String fileName) {
        return new FrameworkSQLiteDatabase(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }

}
