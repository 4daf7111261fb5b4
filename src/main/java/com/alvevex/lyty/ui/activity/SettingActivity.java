/*
 * Shows three on/off settings read from PrivacyPrefs and lets the user flip each one. Each click
 * handler inverts its view's selection, writes the matching preference, then posts an
 * InputSettingSuccess event for subscribers elsewhere. The view state and the stored value change
 * together, so the screen stays in step with the preferences after onCreate loads them.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.widget.common.SelectView;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.PrivacyPrefs;
import unnamed.StatusBarUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.sv_trend_show_num)
    public SelectView svTrendShowNum;
    @BindView(R.id.sv_calendar_show_num)
    public SelectView svCalendarShowNum;
    @BindView(R.id.sv_use_rain)
    public SelectView svUseRain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);
        ButterKnife.bind(this);
        // Must follow bind, since refreshSwitches writes to the bound views.
        initData();
    }

    public final void initData() {
        refreshSwitches();
    }

    public final void refreshSwitches() {
        svTrendShowNum.setSelected(PrivacyPrefs.isTrendShowNum());
        svCalendarShowNum.setSelected(PrivacyPrefs.isCalendarShowNum());
        svUseRain.setSelected(PrivacyPrefs.isUseRain());
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.sv_trend_show_num)
    public void onTrendShowNumClick(View v) {
        // Example: if the view shows selected, it is deselected and false is stored; otherwise it
        // is selected and true is stored. The current view state, not a fresh read of the
        // preference, decides the new value.
        if (svTrendShowNum.isSelected()) {
            svTrendShowNum.deselect();
            PrivacyPrefs.setTrendShowNum(false);
        } else {
            svTrendShowNum.select();
            PrivacyPrefs.setTrendShowNum(true);
        }
        // Posted on every toggle, in either direction.
        EventBus.getDefault().post(new InputSettingSuccess());
    }

    @OnClick(R.id.sv_calendar_show_num)
    public void onCalendarShowNumClick(View v) {
        if (svCalendarShowNum.isSelected()) {
            svCalendarShowNum.deselect();
            PrivacyPrefs.setCalendarShowNum(false);
        } else {
            svCalendarShowNum.select();
            PrivacyPrefs.setCalendarShowNum(true);
        }
        EventBus.getDefault().post(new InputSettingSuccess());
    }

    @OnClick(R.id.sv_use_rain)
    public void onCancelRainClick(View v) {
        // Same toggle pattern as the other handlers, applied to the rain setting.
        if (svUseRain.isSelected()) {
            svUseRain.deselect();
            PrivacyPrefs.setUseRain(false);
        } else {
            svUseRain.select();
            PrivacyPrefs.setUseRain(true);
        }
        EventBus.getDefault().post(new InputSettingSuccess());
    }
}
