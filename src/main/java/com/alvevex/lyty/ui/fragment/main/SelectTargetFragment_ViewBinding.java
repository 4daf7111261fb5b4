/*
 * Binds SelectTargetFragment's wheel and unit label from the inflated layout and fails if either
 * id is missing; unbind clears both fields once and throws on a second call.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import butterknife.internal.Utils;

public class SelectTargetFragment_ViewBinding implements Unbinder {
  public SelectTargetFragment target;

  @UiThread
  public SelectTargetFragment_ViewBinding(SelectTargetFragment target, View source) {
    this.target = target;

    target.wvTarget = Utils.findRequiredViewAsType(source, R.id.wvTarget, "field 'wvTarget'", WheelView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTarget = null;
    target.tvUnit = null;
  }
}
