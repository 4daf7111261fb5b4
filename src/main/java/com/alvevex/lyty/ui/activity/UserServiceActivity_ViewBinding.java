/*
 * Binding for UserServiceActivity that forwards clicks on tv_back to onBackClick through a
 * debouncing listener. It keeps that view so unbind can detach the listener.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;

/**
 * UserServiceActivity的数据绑定类
 * 用于绑定UserServiceActivity中的UI组件和事件处理器
 */
public class UserServiceActivity_ViewBinding implements Unbinder {
  public UserServiceActivity target;

  public View backView;

  /**
   * 构造函数，初始化UI组件和事件处理器的绑定
   * @param target UserServiceActivity实例
   * @param source 当前视图层级的根视图
   */
  @UiThread
  public UserServiceActivity_ViewBinding(final UserServiceActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup with no required check: if tv_back is absent, view is null and the next call
    // throws NullPointerException.
    view = source.findViewById(R.id.tv_back);
    backView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickSource) {
        target.onBackClick(clickSource);
      }
    });
  }

  /**
   * 解绑所有UI组件和事件处理器
   * 清理绑定引用
   */
  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;


    // Removing the listener drops the anonymous listener, which holds the activity.
    backView.setOnClickListener(null);
    backView = null;

  }
}
