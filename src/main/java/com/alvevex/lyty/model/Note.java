package com.alvevex.lyty.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "note")
public class Note implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String content;
    public long createTime;
    public long updateTime;
    public int deleteFlag;
    /** Position in the note list, -1 for a new note; not stored. */
    @Ignore
    public int oldPosition = -1;
}
