package com.alvevex.lyty.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** One weighing; weight is stored in 斤, date is "yyyy/MM/dd". */
@Entity(tableName = "weight")
public class Weight implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public float weight;
    public String date;
    public long createTime;
    public long updateTime;
    public int status;
    public int deleteFlag;
}
