/*
 * Offers a two-row wheel of string resources and maps it to a stored 1-based code: initView
 * selects the stored code minus one and getPoint adds one back to the selected row.
 */
package com.alvevex.lyty.ui.fragment;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefUtils;

public class SelectPointFragment extends BaseFragment {

    @BindView(R.id.wvPoint)
    public WheelView<String> wvPoint;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_point;
    }

    @Override
    public void initView() {
        List<String> list = new ArrayList<>();
        // Row 0 stands for code 1 and row 1 for code 2, so the order of these adds has to match
        // getPoint and the stored value.
        list.add(getResources().getString(2131689728));
        list.add(getResources().getString(2131689729));
        wvPoint.setData(list);
        wvPoint.setSelectedItemPosition(PrefUtils.getPoint() - 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    public int getPoint() {
        // Uses the row position, not its text, so the second row gives 2.
        return wvPoint.getSelectedItemPosition() + 1;
    }

}
