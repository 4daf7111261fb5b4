/*
 * Robolectric tests of the weight and note DAOs. Each test starts from emptied tables and runs
 * every DAO call on the io scheduler, blocking until it is done. They check the order of returned
 * rows, that rows with deleteFlag set are left out, and that inserting an entity that already
 * carries its id replaces the stored row rather than adding one.
 */
package com.alvevex.lyty.cache.db;

import static org.junit.Assert.assertEquals;

import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.model.Weight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private WeightDao dao;

    @Before
    public void setUp() {
        // Both tables are wiped before each test, so row counts start at zero.
        dao = WeightDatabase.getInstance().getWeightDao();
        io(() -> dao.deleteAll());
        io(() -> NoteDatabase.getInstance().getNoteDao().deleteAll());
    }

    /** Room refuses the main thread, as in the app the work runs on the io scheduler. */
    private static void io(Action action) {
        // blockingAwait makes the test wait for the work and rethrows any error from it.
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * updateTime is set equal to createTime, and the weight is stored as given, in 斤.
     */
    private static Weight weight(String date, long createTime, float jin) {
        Weight w = new Weight();
        w.date = date;
        w.createTime = createTime;
        w.updateTime = createTime;
        w.weight = jin;
        return w;
    }

    private List<Weight> all() {
        return dao.getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void threeWeightsOnDifferentDaysComeBackNewestFirst() {
        io(() -> {
            dao.insert(weight("2024/03/02", 1709337600000L, 121f));
            dao.insert(weight("2024/03/05", 1709596800000L, 119f));
            dao.insert(weight("2024/03/01", 1709251200000L, 122f));
        });
        List<Weight> list = all();
        assertEquals(3, list.size());
        assertEquals("2024/03/05", list.get(0).date);
        assertEquals("2024/03/02", list.get(1).date);
        assertEquals("2024/03/01", list.get(2).date);
    }

    @Test
    public void daosSkipDeletedRowsAndReplaceOnEdit() {
        // Two rows share a date and the second is flagged deleted, so getByDate must see only the
        // first.
        Weight edited = weight("2024/03/02", 1000L, 121f);
        Weight deleted = weight("2024/03/02", 2000L, 118f);
        deleted.deleteFlag = 1;
        io(() -> {
            dao.insertAll(java.util.Arrays.asList(edited, deleted, weight("2024/03/03", 3000L, 120f)));
            // This runs on the io thread, so the blocking get is allowed. The fetched row carries
            // its key, so inserting it again replaces it.
            Weight again = dao.getByDate("2024/03/02").blockingGet().get(0);
            again.weight = 125.5f;
            dao.insert(again);
        });
        List<Weight> day = dao.getByDate("2024/03/02").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, day.size());
        assertEquals(125.5f, day.get(0).weight, 0f);
        // The flagged row is not counted, leaving 2 visible rows of 3 stored.
        assertEquals(2, all().size());
        // Deleting the edited row leaves only the 03/03 weight.
        io(() -> dao.delete(day.get(0)));
        assertEquals("2024/03/03", all().get(0).date);
        assertEquals(1, all().size());

        NoteDao notes = NoteDatabase.getInstance().getNoteDao();
        Note first = new Note();
        first.content = "a";
        first.updateTime = 1L;
        Note second = new Note();
        second.content = "b";
        second.updateTime = 2L;
        io(() -> {
            // insert returns the new row id. Storing it on first makes the later insert overwrite
            // that row instead of adding a third.
            first.id = notes.insert(first);
            notes.insert(second);
            first.updateTime = 3L;
            notes.insert(first);
        });
        List<Note> list = notes.getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, list.size());
        // first now has updateTime 3 against second's 2, and it comes first.
        assertEquals("a", list.get(0).content);
        // Re-saving with deleteFlag 1 hides the note from getAll, though the row stays stored.
        first.deleteFlag = 1;
        io(() -> notes.insert(first));
        assertEquals("b", notes.getAll().subscribeOn(Schedulers.io()).blockingGet().get(0).content);
        assertEquals(1, notes.getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
