/*
 * Settings screen that lists stored profile values and opens UserUpdateActiviy to edit one of
 * them. Each row click passes a type code from 1 to 6 as the "type" extra. After an edit,
 * UserUpdateActiviy posts InputSettingSuccess. This activity is registered on EventBus from
 * onCreate to onDestroy, receives the event on the main thread, and re-reads every value from
 * PrefUtils into its views.
 */
package com.alvevex.lyty.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import unnamed.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户设置Activity
 * <p>
 * 用于管理用户个人设置，包括年龄、身高、性别、单位、目标体重和精度设置
 * 提供界面化设置入口，点击相应项目可启动更新界面
 */
public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.tv_age) public TextView        tvAge;
    @BindView(R.id.tv_height) public TextView        tvHeight;
    @BindView(R.id.tv_sex) public TextView        tvSex;
    @BindView(R.id.tv_unit) public TextView        tvUnit;
    @BindView(R.id.tv_target) public TextView        tvTarget;
    @BindView(R.id.tv_kg_point) public TextView        tvKgPoint;
    @BindView(R.id.ll_kg_point) public LinearLayout    llKgPoint;

    @BindString(2131689728) public String strPointOne;
    @BindString(2131689729) public String strPointTwo;
    @BindString(2131689739) public String strNoSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);

        ButterKnife.bind(this);
        reloadSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registering in onCreate, so the bus holds no reference to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, which refreshValues needs for its setText
     * calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputSettingSuccess event) {
        refreshValues();
    }

    /**
     * 启动更新界面
     * <p>
     * 根据设置类型启动UserUpdateActiviy进行相应设置项的更新
     * 
     * @param type 设置类型，1-年龄，2-身高，3-性别，4-单位，5-目标，6-精度
     */
    public final void startUpdate(int type) {
        // The codes match UserUpdateActiviy.currentFragment; for example, 3 opens the sex picker
        // and 6 the precision picker.
        Intent it = new Intent(this, UserUpdateActiviy.class);
        it.putExtra("type", type);
        startActivity(it);
    }

    public final void reloadSettings() {
        refreshValues();
    }

    public final void refreshValues() {
        int   age    = PrefUtils.getAge();
        int   height = PrefUtils.getHeight();
        int   sex    = PrefUtils.getSex();
        float target = PrefUtils.getTargetWeight();
        int unit = PrefUtils.getUnit();
        String unitName = AppUtils.getWeightUnit();
        int point = PrefUtils.getPoint();

        // A stored 0 shows the not-set text. Any other value is formatted into a resource string
        // as text; for example, age 25 is passed as "25".
        tvAge.setText(age == 0 ? strNoSet : getString(2131689742, String.valueOf(age)));
        tvHeight.setText(height == 0 ? strNoSet : getString(2131689743, String.valueOf(height)));
        // -1 shows not set, 1 shows 男, and any other value shows 女.
        tvSex.setText(sex == -1 ? strNoSet : sex == 1 ? "男" : "女");
        tvUnit.setText(unitName);
        // A target of exactly 0 shows not set. Otherwise AdUtils.convertWeight converts it for
        // display and intValue truncates it; a converted 65.8 shows as "65" plus the unit name.
        tvTarget.setText(target == 0f ? strNoSet : AppUtils.convertWeight(target).intValue()+" "+unitName);
        tvKgPoint.setText(point == 1 ? strPointOne : strPointTwo);
        // The precision row is visible only when the stored unit is 2; any other unit hides it.
        llKgPoint.setVisibility(unit == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.ll_age)
    public void onAgeClick(View view) {
        startUpdate(1);
    }

    @OnClick(R.id.ll_height)
    public void onHeightClick(View view) {
        startUpdate(2);
    }

    @OnClick(R.id.ll_sex)
    public void onSexClick(View view) {
        startUpdate(3);
    }

    @OnClick(R.id.ll_unit)
    public void onUnitClick(View view) {
        startUpdate(4);
    }

    @OnClick(R.id.ll_target)
    public void onTargetClick(View view) {
        startUpdate(5);
    }

    @OnClick(R.id.ll_kg_point)
    public void onPointClick(View view) {
        startUpdate(6);
    }
}
