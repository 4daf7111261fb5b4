/*
 * Butter Knife binding for UserSettingActivity. The constructor fills six TextViews and the
 * precision row, wires seven clickable rows to the activity's click methods, and loads three
 * strings. Each clickable view is kept in its own field so unbind can detach its listener. unbind
 * clears target first, then nulls the activity's view fields and removes every listener; because
 * of that order, a second call throws IllegalStateException.
 */
package com.alvevex.lyty.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * UserSettingActivity的数据绑定类
 * 用于绑定UserSettingActivity中的UI组件和事件处理器
 */
public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that makes a repeat unbind fail.
   */
  public UserSettingActivity target;

  /**
   * Kept only so unbind can remove this row's listener; the same holds for the six view fields
   * below.
   */
  public View kgPointView;

  public View backView;

  public View ageView;

  public View heightView;

  public View sexView;

  public View unitView;

  public View targetView;

  /**
   * 构造函数，初始化UI组件和事件处理器的绑定
   * @param target UserSettingActivity实例
   * @param source 当前视图层级的根视图
   */
  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is absent or has another type, naming the field in the
    // message.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvKgPoint = Utils.findRequiredViewAsType(source, R.id.tv_kg_point, "field 'tvKgPoint'", TextView.class);
    // ll_kg_point is both a bound field and a click target, so one lookup serves both; castView
    // checks its type before assignment.
    view = source.findViewById(R.id.ll_kg_point);
    target.llKgPoint = Utils.castView(view, R.id.ll_kg_point, "field 'llKgPoint'", LinearLayout.class);
    kgPointView = view;
    // Each row gets its own debouncing listener, which passes the clicked view to the matching
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onPointClick(clickSource);
      }
    });
    // The remaining six click targets use findViewById only, so a missing one makes its
    // setOnClickListener call throw NullPointerException.
    view = source.findViewById(R.id.tv_back);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onBackClick(clickSource);
      }
    });
    view = source.findViewById(R.id.ll_age);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onAgeClick(clickSource);
      }
    });
    view = source.findViewById(R.id.ll_height);
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onHeightClick(clickSource);
      }
    });
    view = source.findViewById(R.id.ll_sex);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onSexClick(clickSource);
      }
    });
    view = source.findViewById(R.id.ll_unit);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onUnitClick(clickSource);
      }
    });
    view = source.findViewById(R.id.ll_target);
    targetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onTargetClick(clickSource);
      }
    });
    // The strings come from the source view's context, with the same IDs as the activity's
    // @BindString fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strNoSet = res.getString(2131689739);
    target.strPointOne = res.getString(2131689728);
    target.strPointTwo = res.getString(2131689729);
  }

  /**
   * 解绑所有UI组件和事件处理器
   * 清理绑定引用
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the activity's fields can still be nulled after
    // this.target is cleared.
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.tvHeight = null;
    target.tvSex = null;
    target.tvUnit = null;
    target.tvTarget = null;
    target.tvKgPoint = null;
    target.llKgPoint = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity through them.
    kgPointView.setOnClickListener(null);
    kgPointView = null;
    backView.setOnClickListener(null);
    backView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    targetView.setOnClickListener(null);
    targetView = null;
  }
}
