/*
 * Binds MineFragment to its inflated layout. The constructor looks up each required view under
 * source and stores it in the fragment's fields. It attaches debounced click listeners that
 * forward to the fragment's handlers and reads four strings from resources. Views that only carry
 * a click handler are kept in this object's own fields so unbind can detach their listeners later.
 * unbind may run once; it clears the fragment's view fields and this object's references.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.umeng.umzid.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  public MineFragment target;

  /**
   * Click targets, one per handler, kept only so unbind can remove each listener.
   */
  public View viewExit;

  public View viewAvatar;

  public View viewSkinGreen;

  public View viewSkinRed;

  public View viewSkinOrange;

  public View viewSkinPink;

  public View viewSkinBlue;

  public View viewSkinGray;

  public View viewSkinBlack;

  public View viewSkinLakeBlue;

  public View viewUserSet;

  public View viewDataSync;

  public View viewSetting;

  public View viewRecommend;

  public View viewScore;

  public View viewAboutUs;

  public View viewSupportUs;

  /**
   * Every lookup goes through findRequiredView, which throws IllegalStateException with the
   * description string when an id is missing, so the layout must contain all of these ids.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a click listener, before it is copied into
    // its own field.
    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivCorrectGreen = Utils.findRequiredViewAsType(source, R.id.ivCorrectGreen, "field 'ivCorrectGreen'", ImageView.class);
    target.ivCorrectRed = Utils.findRequiredViewAsType(source, R.id.ivCorrectRed, "field 'ivCorrectRed'", ImageView.class);
    target.ivCorrectOrange = Utils.findRequiredViewAsType(source, R.id.ivCorrectOrange, "field 'ivCorrectOrange'", ImageView.class);
    target.ivCorrectPink = Utils.findRequiredViewAsType(source, R.id.ivCorrectPink, "field 'ivCorrectPink'", ImageView.class);
    target.ivCorrectBlue = Utils.findRequiredViewAsType(source, R.id.ivCorrectBlue, "field 'ivCorrectBlue'", ImageView.class);
    target.ivCorrectGray = Utils.findRequiredViewAsType(source, R.id.ivCorrectGray, "field 'ivCorrectGray'", ImageView.class);
    target.ivCorrectBlack = Utils.findRequiredViewAsType(source, R.id.ivCorrectBlack, "field 'ivCorrectBlack'", ImageView.class);
    target.ivCorrectLakeblue = Utils.findRequiredViewAsType(source, R.id.ivCorrectLakeblue, "field 'ivCorrectLakeblue'", ImageView.class);
    // tvExit is both a field and a click target, so it is looked up once, type-checked with
    // castView, then wired to onExitClick.
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onExitClick'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    viewExit = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick(v);
      }
    });
    // viewBlank has no click handler and is bound only as a field.
    target.viewBlank = Utils.findRequiredView(source, R.id.viewBlank, "field 'viewBlank'");
    // The avatar, skin rows and menu rows only take clicks. The fragment gets no field for them;
    // only the listener and this object's reference are set.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "method 'onAvatarClick'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGreen, "method 'onSkinGreenClick'");
    viewSkinGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinGreenClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRed, "method 'onSkinRedClick'");
    viewSkinRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinRedClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrange, "method 'onSkinOrangeClick'");
    viewSkinOrange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinOrangeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPink, "method 'onSkinPinkClick'");
    viewSkinPink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinPinkClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlue, "method 'onSkinBlueClick'");
    viewSkinBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinBlueClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGray, "method 'onSkinGrayClick'");
    viewSkinGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinGrayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlack, "method 'onSkinBlackClick'");
    viewSkinBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinBlackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLakeBlue, "method 'onSkinLakeBlueClick'");
    viewSkinLakeBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinLakeBlueClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserSet, "method 'onUserSetClick'");
    viewUserSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserSetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDataSync, "method 'onDataSyncClick'");
    viewDataSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataSyncClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onSettingClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecommend, "method 'onRecommendClick'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScore, "method 'onScoreClick'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onAboutUsClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutUsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupportUs, "method 'onSupportUsClick'");
    viewSupportUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportUsClick(v);
      }
    });
    // Strings are read once, at bind time, from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAppName = res.getString(R.string.app_name);
    target.strShareTitle = res.getString(2131689667);
    target.strRecommend = res.getString(2131689666);
    target.strNoInstallMarket = res.getString(2131689710);
  }

  /**
   * Releases the bindings in two steps: the fragment's view fields are nulled first, then each
   * click target's listener is removed and its reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.tvName = null;
    target.ivCorrectGreen = null;
    target.ivCorrectRed = null;
    target.ivCorrectOrange = null;
    target.ivCorrectPink = null;
    target.ivCorrectBlue = null;
    target.ivCorrectGray = null;
    target.ivCorrectBlack = null;
    target.ivCorrectLakeblue = null;
    target.tvExit = null;
    target.viewBlank = null;

    // Each anonymous listener captures target. Removing the listeners keeps a view that outlives
    // the fragment from keeping the fragment reachable.
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSkinGreen.setOnClickListener(null);
    viewSkinGreen = null;
    viewSkinRed.setOnClickListener(null);
    viewSkinRed = null;
    viewSkinOrange.setOnClickListener(null);
    viewSkinOrange = null;
    viewSkinPink.setOnClickListener(null);
    viewSkinPink = null;
    viewSkinBlue.setOnClickListener(null);
    viewSkinBlue = null;
    viewSkinGray.setOnClickListener(null);
    viewSkinGray = null;
    viewSkinBlack.setOnClickListener(null);
    viewSkinBlack = null;
    viewSkinLakeBlue.setOnClickListener(null);
    viewSkinLakeBlue = null;
    viewUserSet.setOnClickListener(null);
    viewUserSet = null;
    viewDataSync.setOnClickListener(null);
    viewDataSync = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewSupportUs.setOnClickListener(null);
    viewSupportUs = null;
  }
}
