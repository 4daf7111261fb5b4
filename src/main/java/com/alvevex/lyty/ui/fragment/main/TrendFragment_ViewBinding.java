/*
 * Binds the trend layout's views into TrendFragment's fields and wires its two placeholder layouts
 * to the fragment's click handlers; unbind reverses both. The constructor requires every view to
 * be present, and each string argument names the field for the failure message. Clicks go through
 * debouncing listeners, and the two clickable views are kept so unbind can detach them.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrendFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind call then throws.
     */
    public TrendFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View filterNoDataView;
    public View noDataView;

    @UiThread
    public TrendFragment_ViewBinding(TrendFragment target, View source) {
        this.target = target;

        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");

        target.llLineChart = Utils.findRequiredViewAsType(source, R.id.ll_line_chart, "field 'llLineChart'", LinearLayout.class);

        target.lineChart = Utils.findRequiredViewAsType(source, R.id.mp_line_chart, "field 'lineChart'", LineChart.class);

        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_trend_weight_unit, "field 'tvUnit'", TextView.class);

        View view;

        // Looked up once as a plain View so the same reference can be cast into the field, stored,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_filter_no_data, "field 'llFilterNoData' and method 'onFilterNoDataClick'");
        target.llFilterNoData = Utils.castView(view, R.id.ll_filter_no_data, "field 'llFilterNoData'", LinearLayout.class);
        filterNoDataView = view;
        // The debouncing listener collapses rapid repeated taps into a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterNoDataClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onNoDataClick'");
        target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        noDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataClick(v);
            }
        });

        target.rvListTrend = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvListTrend'", RecyclerView.class);

        target.rlListNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlListNoData'", RelativeLayout.class);

        // Field names and ids differ here: tvFilterDefault is bound from tv_filter_week.
        target.tvFilterDefault = Utils.findRequiredViewAsType(source, R.id.tv_filter_week, "field 'tvFilterDefault'", TextView.class);

        target.tvFilterOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_filter_month, "field 'tvFilterOneMonth'", TextView.class);

        target.tvFilterThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_filter_three_month, "field 'tvFilterThreeMonth'", TextView.class);

        target.tvFilterAll = Utils.findRequiredViewAsType(source, R.id.tv_filter_all, "field 'tvFilterAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so any later call hits the guard.
        TrendFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.viewStatusBar = null;

        target.llLineChart = null;

        target.lineChart = null;

        target.tvUnit = null;

        target.llFilterNoData = null;

        target.llNoData = null;

        target.rvListTrend = null;

        target.rlListNoData = null;

        target.tvFilterDefault = null;

        target.tvFilterOneMonth = null;

        target.tvFilterThreeMonth = null;

        target.tvFilterAll = null;

        // Listeners are removed so the released views no longer call into the fragment.
        filterNoDataView.setOnClickListener(null);

        filterNoDataView = null;

        noDataView.setOnClickListener(null);

        noDataView = null;
    }

}
