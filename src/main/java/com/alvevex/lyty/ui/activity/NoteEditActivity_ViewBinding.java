/*
 * Connects NoteEditActivity to its layout. The constructor assigns the time, count, editor and two
 * icon fields. It routes clicks on the confirm, delete and back views through debounced listeners
 * to the activity's handlers. The clickable views are kept here so unbind can detach their
 * listeners. unbind may run once; it nulls the activity's bound fields and this object's own
 * references.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoteEditActivity_ViewBinding implements Unbinder {
  public NoteEditActivity target;

  public View correctView;

  public View deleteView;

  public View backView;

  @UiThread
  public NoteEditActivity_ViewBinding(final NoteEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, 2131231328, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131231279, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, 2131230887, "field 'etContent'", EditText.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // ivCorrect and given the listener.
    view = Utils.findRequiredView(source, 2131230946, "field 'ivCorrect' and method 'onCorrectClick'");
    target.ivCorrect = Utils.castView(view, 2131230946, "field 'ivCorrect'", ImageView.class);
    this.correctView = view;
    // Debouncing keeps a fast repeat tap from calling onCorrectClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCorrectClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230955, "field 'ivDelete' and method 'onDeleteClick'");
    target.ivDelete = Utils.castView(view, 2131230955, "field 'ivDelete'", ImageView.class);
    this.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    // The back view has a handler but no activity field; only backView holds it.
    view = Utils.findRequiredView(source, 2131230941, "method 'onBackClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NoteEditActivity target = this.target;
    // Calling unbind again throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.tvCount = null;
    target.etContent = null;
    target.ivCorrect = null;
    target.ivDelete = null;

    this.correctView.setOnClickListener(null);
    this.correctView = null;
    this.deleteView.setOnClickListener(null);
    this.deleteView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
