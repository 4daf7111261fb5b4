/*
 * Binds NoteFragment's layout. The status bar, list, add button and empty-state view are stored in
 * the fragment's fields. Debounced clicks on the add button go to openNoteEdit and clicks on the
 * empty view go to onNoDataClick. unbind may run once; it nulls those fields and detaches both
 * listeners.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoteFragment_ViewBinding implements Unbinder {
  public NoteFragment target;

  public View viewFabAdd;

  public View viewNoData;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.rvNote = Utils.findRequiredViewAsType(source, R.id.rvNote, "field 'rvNote'", RecyclerView.class);
    // fabAdd and llNoData are both fields and click targets, so each is found once, type-checked
    // with castView, and then given its listener.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'openNoteEdit'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    viewFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoteEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData' and method 'onNoDataClick'");
    target.llNoData = Utils.castView(view, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    viewNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoDataClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.rvNote = null;
    target.fabAdd = null;
    target.llNoData = null;

    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
  }
}
