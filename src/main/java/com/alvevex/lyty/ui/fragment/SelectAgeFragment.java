/*
 * Shows a wheel of ages 1 to 99, preselects it from the stored age and reads the chosen age back;
 * getAge only works after initView has filled the wheel.
 */
package com.alvevex.lyty.ui.fragment;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefUtils;

public class SelectAgeFragment extends BaseFragment {

    @BindView(R.id.wvAge)
    public WheelView<Integer> wvAge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_age;
    }

    @Override
    public void initView() {
        // Each item at position p holds age p + 1, so a stored age of 30 selects position 29.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= 99; i++) {
            list.add(i);
        }
        int age = PrefUtils.getAge();
        wvAge.setData(list);
        // Without a stored age, preselect 25
        wvAge.setSelectedItemPosition(age == 0 ? 24 : age - 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public int getAge() {
        // Returns the item value, not its position, so the result is already an age in 1 to 99.
        return wvAge.getSelectedItemData();
    }

}
