/*
 * Lets the user choose a target weight on a wheel of whole numbers in the app's display unit.
 * initData picks a starting weight and selects it on the wheel; getSelectedTarget reads back the
 * current choice.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.widget.TextView;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.PrefUtils;

public class SelectTargetFragment extends BaseFragment {
    @BindView(R.id.wvTarget)
    public WheelView<Integer> wvTarget;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_target;
    }

    @Override
    public void initData() {
        tvUnit.setText(AppUtils.getWeightUnit());
        float target = PrefUtils.getTargetWeight();
        int gender = PrefUtils.getSex();
        // A stored target of 0 or less counts as unset. The suggested target is used when height
        // and sex are both known; otherwise a fixed default by sex applies: 120 for -1, 140 for 1,
        // 100 for any other value.
        if (target <= 0) {
            if (PrefUtils.getHeight() > 0 && gender != -1) {
                target = AppUtils.getSuggestedTarget();
            } else {
                if (gender == -1) {
                    target = 120f;
                } else if (gender == 1) {
                    target = 140f;
                } else {
                    target = 100f;
                }
            }
        }
        int defaultPos = 0;
        int targetInt = AppUtils.toDisplayValue(target);
        int startInt = AppUtils.toDisplayValue(60.0F);
        int endInt = AppUtils.toDisplayValue(240.0F);
        List<Integer> items = new ArrayList<>();
        // The wheel holds every display value from the converted 60 to the converted 240
        // inclusive. defaultPos is the target's index (start 60 and target 140 give 80) and stays
        // 0 when the target is out of range.
        for (int i = startInt; i <= endInt; i++) {
            if (targetInt >= startInt && i == targetInt) {
                defaultPos = i - startInt;
            }
            items.add(i);
        }
        wvTarget.setData(items);
        wvTarget.setSelectedItemPosition(defaultPos);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    /**
     * Returns the selected display value itself, not its position in the list.
     */
    public int getSelectedTarget() {
        return wvTarget.getSelectedItemData();
    }
}
