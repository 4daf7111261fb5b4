/*
 * Connects WeightDetailActivity's annotated fields and click handlers to its layout. The
 * constructor looks up every view by id and casts it to the field type, wires five click listeners
 * that forward to the activity's handlers, and loads four strings from resources. The clickable
 * views are kept in fields so that unbind can detach their listeners after clearing every view
 * reference on the activity. unbind may run only once per binding.
 */
package com.alvevex.lyty.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kproduce.roundcorners.RoundTextView;
import com.alvevex.lyty.widget.LevelView;
import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WeightDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public WeightDetailActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  public View viewBack;

  public View viewMore;

  public View viewWeightLevel;

  public View viewFatLevel;

  public View viewBmiLevel;

  @UiThread
  public WeightDetailActivity_ViewBinding(final WeightDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that quotes the third argument when the id is
    // missing from the layout or the view has a different type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // viewLine needs no cast, because its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvWeightCompare = Utils.findRequiredViewAsType(source, R.id.tv_weight_compare, "field 'tvWeightCompare'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvItemWeight = Utils.findRequiredViewAsType(source, R.id.tv_item_weight, "field 'tvItemWeight'", TextView.class);
    target.tvItemWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_weight_unit, "field 'tvItemWeightUnit'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.ivArrowWeight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_weight, "field 'ivArrowWeight'", ImageView.class);
    target.ivArrowFat = Utils.findRequiredViewAsType(source, R.id.iv_arrow_fat, "field 'ivArrowFat'", ImageView.class);
    target.ivArrowBmi = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bmi, "field 'ivArrowBmi'", ImageView.class);
    target.llWeightLevel = Utils.findRequiredViewAsType(source, R.id.ll_weight_level, "field 'llWeightLevel'", LinearLayout.class);
    target.llFatLevel = Utils.findRequiredViewAsType(source, R.id.ll_fat_level, "field 'llFatLevel'", LinearLayout.class);
    target.llBmiLevel = Utils.findRequiredViewAsType(source, R.id.ll_bmi_level, "field 'llBmiLevel'", LinearLayout.class);
    target.lvWeight = Utils.findRequiredViewAsType(source, R.id.lv_weight, "field 'lvWeight'", LevelView.class);
    target.lvFat = Utils.findRequiredViewAsType(source, R.id.lv_fat, "field 'lvFat'", LevelView.class);
    target.lvBmi = Utils.findRequiredViewAsType(source, R.id.lv_bmi, "field 'lvBmi'", LevelView.class);
    target.rtvWeight = Utils.findRequiredViewAsType(source, R.id.rtv_weight, "field 'rtvWeight'", RoundTextView.class);
    target.rtvLevelWeight = Utils.findRequiredViewAsType(source, R.id.rtv_level_weight, "field 'rtvLevelWeight'", RoundTextView.class);
    target.rtvFat = Utils.findRequiredViewAsType(source, R.id.rtv_fat, "field 'rtvFat'", RoundTextView.class);
    target.rtvBmi = Utils.findRequiredViewAsType(source, R.id.rtv_bmi, "field 'rtvBmi'", RoundTextView.class);
    // The description "method 'onBackClick'" appears in the error if iv_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onMoreClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreClick(clicked);
      }
    });
    // The row ids differ from the panel ids: ll_weight is the tap target, and ll_weight_level is
    // the panel that onWeightClick toggles.
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'onWeightClick'");
    viewWeightLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWeightClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fat, "method 'onFatClick'");
    viewFatLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFatClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bmi, "method 'onBmiClick'");
    viewBmiLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBmiClick(clicked);
      }
    });
    // The strings are read from the source view's context and use the same ids as the activity's
    // @BindString fields.
    Resources res = source.getContext().getResources();
    target.strRise = res.getString(2131689851);
    target.strFall = res.getString(2131689847);
    target.strSame = res.getString(2131689852);
    target.strPercent = res.getString(2131689610);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing references twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be released while the activity object lives on; the
    // activity must not use them after this.
    target.tvTime = null;
    target.tvStatus = null;
    target.tvWeight = null;
    target.tvUnit = null;
    target.viewLine = null;
    target.tvWeightCompare = null;
    target.tvKcal = null;
    target.tvItemWeight = null;
    target.tvItemWeightUnit = null;
    target.tvFat = null;
    target.tvBmi = null;
    target.ivArrowWeight = null;
    target.ivArrowFat = null;
    target.ivArrowBmi = null;
    target.llWeightLevel = null;
    target.llFatLevel = null;
    target.llBmiLevel = null;
    target.lvWeight = null;
    target.lvFat = null;
    target.lvBmi = null;
    target.rtvWeight = null;
    target.rtvLevelWeight = null;
    target.rtvFat = null;
    target.rtvBmi = null;

    // Each stored view is used before it is nulled, so these fields must still hold the views set
    // in the constructor when unbind runs.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewWeightLevel.setOnClickListener(null);
    viewWeightLevel = null;
    viewFatLevel.setOnClickListener(null);
    viewFatLevel = null;
    viewBmiLevel.setOnClickListener(null);
    viewBmiLevel = null;
  }
}
