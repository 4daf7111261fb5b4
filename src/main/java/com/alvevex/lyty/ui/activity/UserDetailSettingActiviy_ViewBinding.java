/*
 * Butter Knife binding for UserDetailSettingActiviy. The constructor looks up the pager and both
 * buttons in the source view and loads four strings from resources; unbind releases the views.
 * target is cleared at the start of unbind, so a second unbind throws IllegalStateException.
 */
package com.alvevex.lyty.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.alvevex.lyty.widget.common.ContactViewPager;
import com.live.lib.R;

import butterknife.internal.Utils;

/**
 * 用户详细设置Activity的数据绑定类
 * 负责初始化和管理视图与Activity之间的绑定关系
 */
public class UserDetailSettingActiviy_ViewBinding implements Unbinder {
  public UserDetailSettingActiviy target;

  /**
   * 构造函数，初始化视图绑定
   * @param target 目标Activity
   * @param source 源视图
   */
  @UiThread
  public UserDetailSettingActiviy_ViewBinding(UserDetailSettingActiviy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and puts the
    // quoted field name in the message.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ContactViewPager.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strBefore = res.getString(2131689522);
    target.strNext = res.getString(2131689707);
    target.strCancel = res.getString(2131689555);
    target.strDone = res.getString(2131689587);
  }

  /**
   * 解绑视图，清理绑定关系
   */
  @Override
  @CallSuper
  public void unbind() {
    UserDetailSettingActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the loaded strings remain on the activity.
    target.vpContent = null;
    target.tvBefore = null;
    target.tvNext = null;
  }
}
