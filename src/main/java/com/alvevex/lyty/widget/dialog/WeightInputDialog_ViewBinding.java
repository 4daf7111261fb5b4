/*
 * Binds a WeightInputDialog to its inflated layout. The constructor looks up every required view
 * under source and stores five TextViews in the dialog's fields. It attaches a debounced click
 * listener to sixteen views, each forwarding to a matching dialog method, and copies twelve string
 * resources into the dialog. Each clicked view is also kept in a field here so that unbind can
 * remove its listener later. The constructor must run before any dialog handler or string field is
 * used, and unbind may run only once.
 */
package com.alvevex.lyty.widget.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WeightInputDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public WeightInputDialog target;

  /**
   * Same object as target.tvStatus, held here as well so unbind can still reach it to remove the
   * listener after the dialog's field is nulled.
   */
  public View viewStatus;

  public View viewConfirm;

  public View viewSelectDate;

  /**
   * The digit keys, the point key, delete and close have only click handlers and no dialog field,
   * so these fields are their only reference from the binding.
   */
  public View viewOne;

  public View viewTwo;

  public View viewThree;

  public View viewFour;

  public View viewFive;

  public View viewSix;

  public View viewSeven;

  public View viewEight;

  public View viewNine;

  public View viewZero;

  public View viewPoint;

  public View viewDelete;

  public View viewClose;

  /**
   * Must run on the UI thread. Each findRequired lookup throws if the id is absent from source,
   * and the quoted description names the field or method in that error.
   */
  @UiThread
  public WeightInputDialog_ViewBinding(WeightInputDialog target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_weight_input_date, "field 'tvDate'", TextView.class);
    // The status view is looked up once as a plain View and then cast, so a single lookup serves
    // both the tvStatus field and the clickAddStatus listener.
    view = Utils.findRequiredView(source, R.id.tv_weight_add_status, "field 'tvStatus' and method 'clickAddStatus'");
    target.tvStatus = Utils.castView(view, R.id.tv_weight_add_status, "field 'tvStatus'", TextView.class);
    viewStatus = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the main thread re-enables
    // clicks, whether it lands on this view or on any other debounced view, so fast double taps
    // call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddStatus(v);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_input_weight, "field 'tvWeight'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_input_weight_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_input_confirm, "field 'tvConfirm' and method 'clickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_weight_input_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm(v);
      }
    });
    // Date selection binds only a method; the dialog keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_weight_date_select, "method 'clickSelectDate'");
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectDate(v);
      }
    });
    // Each digit key calls its own method instead of passing a digit value, so the dialog's
    // handlers decide what text is appended.
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_1, "method 'clickOne'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_2, "method 'clickTwo'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_3, "method 'clickThree'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickThree(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_4, "method 'clickFour'");
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFour(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_5, "method 'clickFive'");
    viewFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFive(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_6, "method 'clickSix'");
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSix(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_7, "method 'clickSeven'");
    viewSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSeven(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_8, "method 'clickEight'");
    viewEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEight(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_9, "method 'clickNine'");
    viewNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNine(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_0, "method 'clickZero'");
    viewZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickZero(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_keyboard_point, "method 'clickPoint'");
    viewPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPoint(v);
      }
    });
    // Delete and close are image views in the layout; like the keypad they only forward clicks.
    view = Utils.findRequiredView(source, R.id.iv_input_weight_delete, "method 'clickDelete'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_weight_close, "method 'clickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose(v);
      }
    });
    // Strings are resolved once, from the context of the source view, and stored as plain values,
    // so the dialog keeps these texts for as long as it lives.
    Resources res = source.getContext().getResources();
    target.strPoint = res.getString(R.string.weight_input_dialog_keyboard_point);
    target.strZero = res.getString(R.string.zero);
    target.strWeightHint = res.getString(R.string.weight_input_dialog_weight_hint);
    target.strAddStatus = res.getString(R.string.weight_input_dialog_add_status);
    // The seven status labels the dialog can show in tvStatus, starting with the label for no
    // status.
    target.strNull = res.getString(R.string.txt_weight_status_null);
    target.strBeforeDinner = res.getString(R.string.txt_weight_status_before_dinner);
    target.strAfterDinner = res.getString(R.string.txt_weight_status_after_dinner);
    target.strBeforeExercise = res.getString(R.string.txt_weight_status_before_exercise);
    target.strAfterExercise = res.getString(R.string.txt_weight_status_after_exercise);
    target.strGetUp = res.getString(R.string.txt_weight_status_get_up);
    target.strBeforeSleep = res.getString(R.string.txt_weight_status_before_sleep);
    target.strModify = res.getString(R.string.weight_input_dialog_modify);
  }

  /**
   * Throws IllegalStateException on a second call, because target is null after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeightInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared; the twelve string fields stay set on the dialog.
    target.tvDate = null;
    target.tvStatus = null;
    target.tvWeight = null;
    target.tvUnit = null;
    target.tvConfirm = null;

    // Each anonymous listener captured target, so the listener is removed before the reference is
    // dropped; otherwise the views would keep the dialog reachable after unbinding.
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
    viewFive.setOnClickListener(null);
    viewFive = null;
    viewSix.setOnClickListener(null);
    viewSix = null;
    viewSeven.setOnClickListener(null);
    viewSeven = null;
    viewEight.setOnClickListener(null);
    viewEight = null;
    viewNine.setOnClickListener(null);
    viewNine = null;
    viewZero.setOnClickListener(null);
    viewZero = null;
    viewPoint.setOnClickListener(null);
    viewPoint = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
