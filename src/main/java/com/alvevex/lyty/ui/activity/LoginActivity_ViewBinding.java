/*
 * Wires the login screen's views to a LoginActivity. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. It attaches debounced click
 * listeners that forward to the activity's handlers. The three clickable views are also kept here
 * so unbind can detach their listeners. unbind must run at most once, after the constructor; it
 * clears both the activity's fields and this object's own references.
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

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View ivCircleView;

  public View ivLoginView;

  public View finishView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is absent, so a layout without
    // the view breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, 2131230944, "field 'ivCircle' and method 'onCircleClick'");
    target.ivCircle = Utils.castView(view, 2131230944, "field 'ivCircle'", ImageView.class);
    this.ivCircleView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap calls
    // onCircleClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCircleClick(v);
      }
    });
    target.tvPrivate = Utils.findRequiredViewAsType(source, 2131231320, "field 'tvPrivate'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, 2131230889, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, 2131230888, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, 2131230960, "field 'ivLogin' and method 'onLoginClick'");
    target.ivLogin = Utils.castView(view, 2131230960, "field 'ivLogin'", ImageView.class);
    this.ivLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick(v);
      }
    });
    // Only a click handler is bound here; no activity field receives this view, so finishView is
    // its only holder.
    view = Utils.findRequiredView(source, 2131231295, "method 'onFinishClick'");
    this.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivCircle = null;
    target.tvPrivate = null;
    target.etUsername = null;
    target.etPwd = null;
    target.ivLogin = null;

    this.ivCircleView.setOnClickListener(null);
    this.ivCircleView = null;
    this.ivLoginView.setOnClickListener(null);
    this.ivLoginView = null;
    this.finishView.setOnClickListener(null);
    this.finishView = null;
  }
}
