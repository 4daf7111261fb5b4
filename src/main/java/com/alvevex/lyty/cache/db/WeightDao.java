package com.alvevex.lyty.cache.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvevex.lyty.model.Weight;

import java.util.List;

import io.reactivex.Single;

/**
 * Room access to the weight table. There are reactive reads of all live records or one day's
 * records, newest first. Inserts replace on conflict, deleteAll empties the table, and delete
 * removes a single row.
 */
@Dao
public interface WeightDao {
    @Query("SELECT * FROM weight WHERE deleteFlag = 0 ORDER BY createTime DESC")
    Single<List<Weight>> getAll();

    /**
     * date is matched as an exact string, so it must use the stored "yyyy/MM/dd" form, for example
     * from DateUtils.toDate.
     */
    @Query("SELECT * FROM weight WHERE deleteFlag = 0 AND date = :date ORDER BY createTime DESC")
    Single<List<Weight>> getByDate(String date);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Weight weight);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Weight> weights);

    @Query("DELETE FROM weight")
    void deleteAll();

    /**
     * Removes the row by its primary key. This is unlike deleteFlag, which only hides a row from
     * the reads.
     */
    @Delete
    void delete(Weight weight);
}
