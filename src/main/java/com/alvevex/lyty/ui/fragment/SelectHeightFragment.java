/*
 * Shows a wheel of heights 100 to 240 and preselects the stored height when it falls in that
 * range, otherwise 170; getHeight returns the chosen value.
 */
package com.alvevex.lyty.ui.fragment;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefUtils;

public class SelectHeightFragment extends BaseFragment {

    @BindView(R.id.wvHeight)
    public WheelView<Integer> wvHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_height;
    }

    @Override
    public void initView() {
        List<Integer> list = new ArrayList<>();
        // Position 70 (height 170) unless the stored height is in range
        int position = 70;
        int storedHeight = PrefUtils.getHeight();
        // The loop builds 141 items where position equals height minus 100, so a stored 182 gives
        // position 82, while a stored 0 or 250 never matches and position stays 70.
        for (int i = 100; i <= 240; i++) {
            if (i == storedHeight) {
                position = i - 100;
            }
            list.add(i);
        }
        wvHeight.setData(list);
        wvHeight.setSelectedItemPosition(position);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public int getHeight() {
        // Returns the item value, the height itself, not the wheel position.
        return wvHeight.getSelectedItemData();
    }

}
