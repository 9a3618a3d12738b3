/*
 * Declares the Room database that holds only foot_table at schema version 1. It hands out one
 * shared instance, built lazily under a class lock.
 */
package com.jalrirex.luxurystore.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {FootHistory.class}, version = 1, exportSchema = false)
public abstract class FootPrintDataBase extends RoomDatabase {

    public static final String DB_NAME = "foot_db";

    public abstract FootPrintDao footPrintDao();

    private static FootPrintDataBase databaseInstance;

    public static synchronized FootPrintDataBase getInstance(Context context) {
        if (databaseInstance == null) {
            // Uses the application context so the long-lived instance does not hold on to whatever
            // context the caller passed in.
            databaseInstance = Room.databaseBuilder(
                    context.getApplicationContext(),
                    FootPrintDataBase.class,
                    DB_NAME).build();
        }
        return databaseInstance;
    }

}
