/*
 * Assigns PrivacyActivity's WebView from the layout and attaches a debounced back-click listener
 * that calls onBackClick. unbind clears both, and a second unbind throws.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  public View backView;

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, 2131231365, "field 'webView'", WebView.class);
    // The back view gets only a click handler, so it is kept in backView for unbind to detach the
    // listener.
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
    PrivacyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the field drops the activity's reference to the WebView after unbind.
    target.webView = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
