/*
 * Single-setting editor opened with an integer "type" extra (1 age, 2 height, 3 sex, 4 unit, 5
 * target, 6 precision); if the extra is missing it defaults to 1. It creates all six picker
 * fragments but shows in fl_content only the one chosen by currentFragment. Confirm writes that
 * fragment's value through the matching PrefUtils setter, posts InputSettingSuccess so subscribers
 * can refresh, and finishes. initFragments must run before bindListeners, because the listeners
 * call methods on the fragment fields.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.ui.fragment.SelectAgeFragment;
import com.alvevex.lyty.ui.fragment.SelectHeightFragment;
import com.alvevex.lyty.ui.fragment.SelectPointFragment;
import com.alvevex.lyty.ui.fragment.SelectSexFragment;
import com.alvevex.lyty.ui.fragment.SelectUnitFragment;
import com.alvevex.lyty.ui.fragment.main.SelectTargetFragment;
import com.live.lib.R;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import unnamed.StatusBarUtil;

public class UserUpdateActiviy extends BaseActivity {

    @BindView(R.id.tv_cancel) public TextView tvCancel;
    @BindView(R.id.tv_confirm) public TextView tvConfirm;

    public SelectAgeFragment    ageFragment;
    public SelectHeightFragment heightFragment;
    public SelectSexFragment    sexFragment;
    public SelectUnitFragment   unitFragment;
    public SelectTargetFragment targetFragment;
    public SelectPointFragment  pointFragment;

    public int type = 1;   // 1=age 2=height 3=sex 4=unit 5=target 6=point

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_update;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, themeColor, false);
        ButterKnife.bind(this);
        initFragments();
        bindListeners();
    }

    /**
     * 初始化Fragment
     * <p>
     * 创建各个设置界面的Fragment实例，并根据当前设置类型显示相应的Fragment
     */
    public final void initFragments() {
        type = getIntent().getIntExtra("type", 1);

        ageFragment    = new SelectAgeFragment();
        heightFragment = new SelectHeightFragment();
        sexFragment    = new SelectSexFragment();
        unitFragment   = new SelectUnitFragment();
        targetFragment = new SelectTargetFragment();
        pointFragment  = new SelectPointFragment();

        tvCancel.setSelected(true);
        tvConfirm.setSelected(true);
        // When editing sex with none stored (-1), confirm starts unselected and becomes selected
        // once a pick arrives from the sex fragment.
        if (type == 3 && PrefUtils.getSex() == -1) {
            tvConfirm.setSelected(false);
        }
        // A type outside 1–6, for example 7, gets null here and no fragment is shown. Confirm then
        // stores nothing but still posts the event and finishes.
        if (null != currentFragment()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, currentFragment())
                    .commit();
        }
    }

    /**
     * 绑定事件监听器
     * <p>
     * 为取消、确认按钮和性别选择设置点击事件监听
     */
    public final void bindListeners() {
        tvCancel.setOnClickListener(v -> finish());

        tvConfirm.setOnClickListener(v -> {
            if (type == 1)      PrefUtils.setAge(ageFragment.getAge());
            else if (type == 2) PrefUtils.setHeight(heightFragment.getHeight());
            else if (type == 3) PrefUtils.setSex(sexFragment.getSex());
            else if (type == 4) PrefUtils.setUnit(unitFragment.getUnit());
            else if (type == 5) PrefUtils.setTarget(AppUtils.convertFromDisplay(targetFragment.getSelectedTarget()).floatValue());
            else if (type == 6) PrefUtils.setPoint(pointFragment.getPoint());

            EventBus.getDefault().post(new InputSettingSuccess());
            finish();
        });

        // Any sex pick marks confirm selected. The chosen value itself is read from the fragment
        // again when confirm is tapped.
        sexFragment.setOnSexClickListener(sex -> tvConfirm.setSelected(true));
    }

    /**
     * 获取当前应显示的Fragment
     * <p>
     * 根据设置类型返回对应的Fragment实例
     * 
     * @return 对应当前设置类型的Fragment，未找到时返回null
     */
    public final Fragment currentFragment() {
        // Each type code maps to exactly one picker; the caller sends these codes from
        // UserSettingActivity.startUpdate.
        if (type == 1) return ageFragment;
        if (type == 2) return heightFragment;
        if (type == 3) return sexFragment;
        if (type == 4) return unitFragment;
        if (type == 5) return targetFragment;
        if (type == 6) return pointFragment;
        return null;
    }
}
