/*
 * Binds the cancel and confirm text views of UserUpdateActiviy from its layout and clears those
 * references again when unbind is called.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.Utils;

public class UserUpdateActiviy_ViewBinding implements Unbinder {
  public UserUpdateActiviy target;

  @UiThread
  public UserUpdateActiviy_ViewBinding(UserUpdateActiviy target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserUpdateActiviy target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
