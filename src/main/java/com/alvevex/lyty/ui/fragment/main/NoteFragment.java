/*
 * Shows stored notes in a two-column staggered grid, loading them from NoteDatabase on an IO
 * thread and applying them on the main thread. Edits made elsewhere arrive as Note events on
 * EventBus; updateNote applies them to the adapter in place and then writes the note to the
 * database. A DownloadSuccess event instead reloads the whole list. The fragment registers with
 * EventBus in initView and unregisters in onDestroyView, so those two calls must stay paired. The
 * add button opens NoteEditActivity and shows or hides as the list scrolls.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvevex.lyty.adapter.note.NoteAdapter;
import com.alvevex.lyty.cache.db.NoteDatabase;
import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.model.event.DownloadSuccess;
import com.alvevex.lyty.ui.BaseFragment;
import com.alvevex.lyty.ui.activity.NoteEditActivity;
import com.live.lib.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeUtils;
import unnamed.DensityUtils;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    @BindView(R.id.rvNote)
    public RecyclerView rvNote;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.llNoData)
    public LinearLayout llNoData;
    /**
     * Created in initView. loadNotes and updateNote both write into it, so they rely on initView
     * having already run.
     */
    public NoteAdapter noteAdapter;

    /**
     * One dp in pixels. Vertical scroll steps within this distance are ignored, so small jitters
     * don't toggle the button.
     */
    public int scrollThreshold;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initData() {
        // With no activity, neither the threshold nor the notes are set up, and scrollThreshold
        // stays 0.
        if (getActivity() == null) return;
        scrollThreshold = DensityUtils.dpToPx(getActivity(), 1.0F);
        loadNotes();
    }

    @Override
    public void initListener() {
        rvNote.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (negative dy) shows the button and scrolling down hides it; for
                // example, a dy of -10 past a 3 px threshold shows it.
                if (dy > scrollThreshold || dy < -scrollThreshold) {
                    setFabVisible(dy < 0);
                }
            }
        });
    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroyView. EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        fabAdd.setBackgroundTintList(ThemeUtils.getColorStateList(context, R.attr.themeColor));
        initStatusBar(viewStatusBar);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvNote.setLayoutManager(layoutManager);
        noteAdapter = new NoteAdapter(getActivity());
        rvNote.setAdapter(noteAdapter);
    }

    public final void loadNotes() {
        // getAll runs on the IO scheduler and the result arrives on the main thread, where the
        // adapter and views can be touched.
        NoteDatabase.getInstance().getNoteDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Note>>() {
                    @Override
                    public void onSuccess(List<Note> notes) {
                        // A null or empty result still resets the adapter to an empty list, so
                        // stale rows disappear, and llNoData is shown.
                        if (notes != null && notes.size() > 0) {
                            noteAdapter.setItems(notes);
                            // llNoData is null-checked because the asynchronous query can complete
                            // after the views are unbound.
                            if (llNoData != null) llNoData.setVisibility(View.GONE);
                        } else {
                            noteAdapter.setItems(new ArrayList<Note>());
                            if (llNoData != null) llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Note note) {
        updateNote(note);
    }

    @OnClick(R.id.fabAdd)
    public void openNoteEdit(View view) {
        startActivity(new Intent(context, NoteEditActivity.class));
    }

    public void setFabVisible(boolean isVisible) {
        if (fabAdd == null) return;
        if (isVisible) {
            fabAdd.show();
        } else {
            fabAdd.hide();
        }
    }

    @OnClick(R.id.llNoData)
    public void onNoDataClick(View view) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DownloadSuccess success) {
        loadNotes();
    }

    public final void updateNote(final Note note) {
        // oldPosition is used as the note's adapter index; a negative value takes the new-note
        // branch.
        int oldPos = note.oldPosition;
        // 缓存更新界面
        if (oldPos >= 0) {
            if (note.deleteFlag == 1) {// 删除
                noteAdapter.removeNote(oldPos);
            } else {
                // A note at position 0 is replaced in place; a note anywhere else moves to the
                // top. Example: a note edited at index 3 is removed at 3, inserted at 0, and the
                // list scrolls up.
                if (oldPos == 0) {
                    noteAdapter.replaceNote(0, note);
                } else {
                    noteAdapter.removeNote(oldPos);
                    noteAdapter.insertNote(0, note);
                    rvNote.scrollToPosition(0);
                }
            }
        } else {
            // A new note appears in the list only if it is not flagged deleted, but it is still
            // written to the database below either way.
            if (note.deleteFlag == 0) {
                noteAdapter.insertNote(0, note);
                rvNote.scrollToPosition(0);
            }
        }
        // Recomputed after every change, so deleting the last note brings the empty view back.
        if (llNoData != null) {
            llNoData.setVisibility(noteAdapter.getItems() != null
                    && noteAdapter.getItems().size() > 0 ? View.GONE : View.VISIBLE);
        }
        // 更新数据库
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // The DAO insert runs on the IO scheduler, and the id it returns is stored back on the
            // same note object.
            note.id = NoteDatabase.getInstance().getNoteDao().insert(note);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
