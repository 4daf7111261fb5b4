/*
 * Drives the notes tab of MainActivity under Robolectric: a note is written by starting
 * NoteEditActivity from the intent the tab fires, setting its text and destroying it. The
 * adapter's list and the note table are then compared with the expected texts. Database calls run
 * on an io thread and block, and waitFor idles the main looper until background writes show up.
 * Each test starts from an emptied table and a fresh activity, and tearDown destroys whichever
 * host is current.
 */
package com.alvevex.lyty.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvevex.lyty.cache.db.NoteDatabase;
import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.ui.activity.MainActivity;
import com.alvevex.lyty.ui.activity.NoteEditActivity;
import com.live.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private ActivityController<MainActivity> host;
    private NoteFragment notes;

    @Before
    public void setUp() {
        // Emptied on an io thread and awaited with blockingGet, so each test starts with no stored
        // notes.
        Single.fromCallable(() -> { NoteDatabase.getInstance().getNoteDao().deleteAll(); return 1; })
                .subscribeOn(Schedulers.io()).blockingGet();
        openNotesTab();
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    /** MainActivity's Notes tab. */
    private void openNotesTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(host.get().findViewById(R.id.ll_tab_note).performClick());
        notes = (NoteFragment) host.get().currentFragment;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // also moves the clock: distinct note times
    }

    /**
     * Runs up to 300 rounds of idling, each of which also moves the clock a second, plus a 10 ms
     * sleep so io-thread work can land; fails if the condition is still false after that.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> stored() {
        List<String> texts = new ArrayList<>();
        for (Note n : NoteDatabase.getInstance().getNoteDao().getAll().subscribeOn(Schedulers.io()).blockingGet()) {
            texts.add(n.content);
        }
        return texts;
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (Note n : notes.noteAdapter.getItems()) texts.add(n.content);
        return texts;
    }

    /** Opens the editor the way the tab does (add button, or a tap on a note). */
    private ActivityController<NoteEditActivity> openEditor(View tapped) {
        idle();
        assertTrue(tapped.performClick());
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(NoteEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NoteEditActivity.class, intent).setup();
    }

    private View noteAt(int position) {
        idle();
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, hence the idle
        // first.
        return notes.rvNote.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the text (replacing what is there) and leaves the editor. */
    private void write(ActivityController<NoteEditActivity> editor, String text) {
        // No save button is pressed: the note is expected to be stored when the editor is
        // destroyed, as shown() and stored() then check.
        editor.get().etContent.setText(text);
        editor.pause().stop().destroy();
        idle();
    }

    private void delete(ActivityController<NoteEditActivity> editor) {
        assertTrue(editor.get().ivDelete.performClick());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button is the one that confirms deletion: afterwards the editor must be
        // finishing and the note gone.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(editor.get().isFinishing());
        editor.pause().stop().destroy();
        idle();
    }

    @Test
    public void notesWrittenInTheEditorAreListedNewestFirstEditedToTopAndDeleted() {
        write(openEditor(notes.fabAdd), "first");
        write(openEditor(notes.fabAdd), "second");
        assertEquals(List.of("second", "first"), shown());
        assertEquals(View.GONE, notes.llNoData.getVisibility());
        // The list shows both notes at once, but the writes may still be running, so storage is
        // polled.
        waitFor(() -> stored().size() == 2);

        // Rebuilding the activity makes the tab reload from storage, so the next check proves the
        // saved order.
        host.pause().stop().destroy();
        openNotesTab();
        waitFor(() -> shown().equals(List.of("second", "first")));

        // Position 1 is the older "first"; once edited it is expected to move to the top.
        write(openEditor(noteAt(1)), "first, edited");
        assertEquals(List.of("first, edited", "second"), shown());
        waitFor(() -> stored().equals(List.of("first, edited", "second")));

        // After that move, position 1 holds "second", the untouched note.
        delete(openEditor(noteAt(1)));
        assertEquals(List.of("first, edited"), shown());
        waitFor(() -> stored().equals(List.of("first, edited")));
    }

    @Test
    public void emptyTextSavesNothingAndDeleteAfterEditRemovesOnlyThatNote() {
        write(openEditor(notes.fabAdd), "");
        assertEquals(0, notes.noteAdapter.getItemCount());
        assertEquals(View.VISIBLE, notes.llNoData.getVisibility());

        write(openEditor(notes.fabAdd), "older");
        write(openEditor(notes.fabAdd), "newer");
        waitFor(() -> notes.noteAdapter.getItems().get(0).id != 0); // stored: the editor gets the note with its id
        ActivityController<NoteEditActivity> editor = openEditor(noteAt(0));
        // The text is changed but not saved before deleting, so neither the new text nor a copy
        // may remain, only "older".
        editor.get().etContent.setText("newer, changed");
        delete(editor);
        assertEquals(List.of("older"), shown());
        waitFor(() -> stored().equals(List.of("older")));
    }
}
