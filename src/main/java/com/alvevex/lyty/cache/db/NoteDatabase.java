/*
 * Lazily builds one Room database, "note.db", per process. It uses the context held by AppUtils,
 * so AppUtils.init must run before the first getInstance call.
 */
package com.alvevex.lyty.cache.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alvevex.lyty.model.Note;

import unnamed.AppUtils;

@Database(entities = {Note.class}, version = 1, exportSchema = false)
public abstract class NoteDatabase extends RoomDatabase {
    private static NoteDatabase instance;

    public abstract NoteDao getNoteDao();

    // synchronized keeps two threads from each building an instance on first use.
    public static synchronized NoteDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppUtils.getContext(), NoteDatabase.class, "note.db").build();
        }
        return instance;
    }
}
