/*
 * Offers a wheel of three weight unit labels and maps the selected row to a stored 1-based unit
 * code, selecting the stored code minus one on start and returning the row plus one.
 */
package com.alvevex.lyty.ui.fragment;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefUtils;

public class SelectUnitFragment extends BaseFragment {

    @BindView(R.id.wvUnit)
    public WheelView<String> wvUnit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_unit;
    }

    @Override
    public void initView() {
        List<String> list = new ArrayList<>();
        // The order fixes the codes, first label 1, second 2, third 3, so reordering these adds
        // changes what stored codes mean.
        list.add("斤");
        list.add("公斤");
        list.add("磅");
        wvUnit.setData(list);
        wvUnit.setSelectedItemPosition(PrefUtils.getUnit() - 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    public int getUnit() {
        // Uses the position, not the label text, so the third row gives 3.
        return wvUnit.getSelectedItemPosition() + 1;
    }

}
