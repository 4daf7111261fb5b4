package com.alvevex.lyty.model;

import java.util.List;

/** The JSON body of the synced weights or notes. */
public class DataSync {
    public List<Weight> weightList;
    public List<Note> noteList;
}
