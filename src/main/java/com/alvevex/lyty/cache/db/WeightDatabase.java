/*
 * Lazily builds one Room database, "weight.db", per process. It uses the context held by AppUtils,
 * so AppUtils.init must run before the first getInstance call.
 */
package com.alvevex.lyty.cache.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alvevex.lyty.model.Weight;

import unnamed.AppUtils;

@Database(entities = {Weight.class}, version = 1, exportSchema = false)
public abstract class WeightDatabase extends RoomDatabase {
    private static WeightDatabase instance;

    public abstract WeightDao getWeightDao();

    // synchronized keeps two threads from each building an instance on first use.
    public static synchronized WeightDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppUtils.getContext(), WeightDatabase.class, "weight.db").build();
        }
        return instance;
    }
}
