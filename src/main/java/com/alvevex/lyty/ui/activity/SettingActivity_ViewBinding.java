/*
 * Binds SettingActivity's three SelectView fields. It wires each of them, plus a back view, to a
 * debounced click listener that calls the matching handler. Every clickable view is remembered in
 * its own field so unbind can remove the listener. unbind nulls the activity's fields before
 * detaching listeners and throws if called a second time.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.alvevex.lyty.widget.common.SelectView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View trendView;

  public View calendarView;

  public View rainView;

  public View backView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves the svTrendShowNum field and onTrendShowNumClick; castView checks that
    // it is a SelectView.
    view = Utils.findRequiredView(source, 2131231203, "field 'svTrendShowNum' and method 'onTrendShowNumClick'");
    target.svTrendShowNum = Utils.castView(view, 2131231203, "field 'svTrendShowNum'", SelectView.class);
    this.trendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrendShowNumClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231202, "field 'svCalendarShowNum' and method 'onCalendarShowNumClick'");
    target.svCalendarShowNum = Utils.castView(view, 2131231202, "field 'svCalendarShowNum'", SelectView.class);
    this.calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarShowNumClick(v);
      }
    });
    // The rain view calls onCancelRainClick, the name that handler has in SettingActivity.
    view = Utils.findRequiredView(source, 2131231204, "field 'svUseRain' and method 'onCancelRainClick'");
    target.svUseRain = Utils.castView(view, 2131231204, "field 'svUseRain'", SelectView.class);
    this.rainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelRainClick(v);
      }
    });
    // The back view has only a handler, no activity field.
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
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.svTrendShowNum = null;
    target.svCalendarShowNum = null;
    target.svUseRain = null;

    // Removing the listeners keeps the anonymous classes, which capture target, from leaving the
    // activity reachable through the views.
    this.trendView.setOnClickListener(null);
    this.trendView = null;
    this.calendarView.setOnClickListener(null);
    this.calendarView = null;
    this.rainView.setOnClickListener(null);
    this.rainView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
