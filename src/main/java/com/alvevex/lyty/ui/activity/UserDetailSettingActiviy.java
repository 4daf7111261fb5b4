/*
 * Three-step onboarding wizard that collects age, height and sex in a ViewPager and saves them
 * together. currentStep mirrors the pager position and is set only in onPageSelected, so button
 * clicks and swipes drive the same state. The click handlers move the pager, and onPageSelected
 * then resets the button labels and the next button's selected look. On the sex page the next
 * button acts as done and does nothing until SelectSexFragment reports a choice. saveSettings
 * writes the values through PrefUtils, posts InputSettingSuccess on EventBus and finishes.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.lyty.adapter.FeedFragmentPagerAdapter;
import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.ui.fragment.SelectAgeFragment;
import com.alvevex.lyty.ui.fragment.SelectHeightFragment;
import com.alvevex.lyty.ui.fragment.SelectSexFragment;
import com.alvevex.lyty.widget.common.ContactViewPager;
import com.live.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;

/**
 * 用户详细设置Activity
 * <p>
 * 用于引导用户完善个人信息，包括年龄、身高、性别等基础信息
 * 通过ViewPager实现多步骤信息采集的流程引导
 */
public class UserDetailSettingActiviy extends BaseActivity {

    @BindView(R.id.vp_content)
    public ContactViewPager vpContent;
    @BindView(R.id.tv_before)
    public TextView tvBefore;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindString(2131689522)
    public String strBefore;
    @BindString(2131689707)
    public String strNext;
    @BindString(2131689555)
    public String strCancel;
    @BindString(2131689587)
    public String strDone;

    public SelectAgeFragment ageFragment;
    public SelectHeightFragment heightFragment;
    public SelectSexFragment sexFragment;

    /**
     * Updated only when the pager reports a page change, not directly by the click handlers.
     */
    public int currentStep = 0;   // 0=年龄, 1=身高, 2=性别

    public int ageValue    = 0;
    public int heightValue = 0;
    /**
     * -1 means no sex has been chosen yet; this value gates the final step.
     */
    public int sexValue    = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, themeColor, false);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
    }

    /**
     * 初始化视图
     * <p>
     * 配置ViewPager适配器和相关UI组件的初始状态
     */
    public final void initViews() {
        vpContent.enableScroll();
        // A limit of 2 keeps all three fragments alive, so the age and height pickers keep their
        // values while the user moves between pages.
        vpContent.setOffscreenPageLimit(2);

        ageFragment    = new SelectAgeFragment();
        heightFragment = new SelectHeightFragment();
        sexFragment    = new SelectSexFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ageFragment);
        fragments.add(heightFragment);
        fragments.add(sexFragment);

        FeedFragmentPagerAdapter adapter =
                new FeedFragmentPagerAdapter(getSupportFragmentManager(), fragments, null);
        vpContent.setAdapter(adapter);

        // The selected state serves as the active look. On page 0 both buttons start selected, and
        // the back button reads as cancel.
        tvNext.setSelected(true);
        tvBefore.setSelected(true);
        tvBefore.setText(strCancel);
    }

    /**
     * 绑定点击事件监听器
     * <p>
     * 处理"下一步"和"返回"按钮的点击事件，以及ViewPager页面滑动监听
     */
    public final void bindListeners() {
        tvNext.setOnClickListener(v -> {
            if (currentStep == 0) {
                ageValue = ageFragment.getAge();
                vpContent.setCurrentItem(1, true);
                tvBefore.setText(strBefore);
            } else if (currentStep == 1) {
                heightValue = heightFragment.getHeight();
                vpContent.setCurrentItem(2, true);
                tvNext.setText(strDone);
                // On reaching the sex page, done looks active only if a sex was already picked on
                // an earlier visit.
                tvNext.setSelected(sexValue != -1);
            } else if (currentStep == 2) {
                // With no sex chosen, tapping done has no effect.
                if (sexValue == -1) return;
                saveSettings();
            }
        });

        tvBefore.setOnClickListener(v -> {
            // On the first page the back button cancels the whole wizard.
            if (currentStep == 0) {
                finish();
            } else if (currentStep == 1) {
                vpContent.setCurrentItem(0, true);
                tvNext.setSelected(true);
                tvBefore.setText(strCancel);
            } else if (currentStep == 2) {
                vpContent.setCurrentItem(1, true);
                tvNext.setSelected(true);
                tvNext.setText(strNext);
            }
        });

        // A pick stores the value and makes the done button look active.
        sexFragment.setOnSexClickListener(sex -> {
            sexValue = sex;
            tvNext.setSelected(true);
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {
                currentStep = position;
                tvBefore.setText(position == 0 ? strCancel : strBefore);
                tvNext.setText(position == 2 ? strDone : strNext);
                // Selected on pages 0 and 1, and on page 2 only once sexValue is not -1. For
                // example, swiping to page 2 before choosing leaves it unselected.
                tvNext.setSelected(position != 2 || sexValue != -1);
            }
            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * 保存用户设置
     * <p>
     * 保存采集到的用户基础信息，提示成功并通知EventBus
     */
    public final void saveSettings() {
        // Age and height are read again at save time, so values changed by swiping past the next
        // button are still saved.
        ageValue = ageFragment.getAge();
        heightValue = heightFragment.getHeight();
        PrefUtils.saveBaseInfo(heightValue, ageValue, sexValue);

        ToastUtils.show(getString(2131689731));

        EventBus.getDefault().post(new InputSettingSuccess());
        finish();
    }
}
