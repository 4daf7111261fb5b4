/*
 * Room access to the note table. getAll is a reactive read of the live notes, most recently edited
 * first. The inserts replace rows on conflict, and deleteAll empties the table.
 */
package com.alvevex.lyty.cache.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvevex.lyty.model.Note;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface NoteDao {
    /**
     * Rows with a non-zero deleteFlag stay in the table but are left out of this read.
     */
    @Query("SELECT * FROM note WHERE deleteFlag = 0 ORDER BY updateTime DESC")
    Single<List<Note>> getAll();

    /**
     * Returns the row id. A Note whose id is 0 gets a new generated id; an existing id replaces
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Note note);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Note> notes);

    @Query("DELETE FROM note")
    void deleteAll();
}
