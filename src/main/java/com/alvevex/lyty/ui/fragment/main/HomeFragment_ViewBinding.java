/*
 * Wires HomeFragment to its inflated layout: the constructor assigns all twelve view fields the
 * fragment marks with BindView and attaches debounced click listeners that forward to its five
 * click methods, and unbind clears those fields and listeners again. Views that carry a click
 * method are looked up once, cast to the field type where the fragment has a field, and kept in a
 * field of this class so unbind can detach their listener. Unbind may run only once per binding.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvevex.lyty.widget.WeightView;
import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Kept so unbind can remove the add button's click listener; the four view fields below play
     * the same role for their views.
     */
    public View fabAddView;

    public View llSetDataView;

    public View tvTrendView;

    public View openCalendarView;

    public View openOptionView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Lookups throw when an id is missing, so a layout without one of these views fails at
        // bind time instead of leaving a null field.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        View view;
        // The description names both the field and the method, so an error message shows
        // everything that needed this view.
        view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'openWeightInput'");
        // The cast throws if the view found is not a FloatingActionButton.
        target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        fabAddView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs on the
        // main thread, so a quick double tap forwards only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openWeightInput(view);
            }
        });

        target.viewTbNoData = Utils.findRequiredViewAsType(source, R.id.viewTbNoData, "field 'viewTbNoData'", ViewGroup.class);
        target.wvNoData = Utils.findRequiredViewAsType(source, R.id.wvNoData, "field 'wvNoData'", WeightView.class);
        view = Utils.findRequiredView(source, R.id.llSetData, "field 'llSetData' and method 'setData'");
        target.llSetData = Utils.castView(view, R.id.llSetData, "field 'llSetData'", LinearLayout.class);
        llSetDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setData(view);
            }
        });

        target.viewTbData = Utils.findRequiredViewAsType(source, R.id.viewTbData, "field 'viewTbData'", ViewGroup.class);
        target.wvData = Utils.findRequiredViewAsType(source, R.id.wvData, "field 'wvData'", WeightView.class);
        target.tvFatRate = Utils.findRequiredViewAsType(source, R.id.tvFatRate, "field 'tvFatRate'", TextView.class);
        target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tvBmi, "field 'tvBmi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvTrend, "field 'tvTrend' and method 'onTrendClick'");
        target.tvTrend = Utils.castView(view, R.id.tvTrend, "field 'tvTrend'", TextView.class);
        tvTrendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTrendClick(view);
            }
        });

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.viewRvNoData = Utils.findRequiredViewAsType(source, R.id.viewRvNoData, "field 'viewRvNoData'", ViewGroup.class);
        // viewTIme and ll_setting have a click method but no field in the fragment, so they are
        // found without a cast and kept only for unbind.
        view = Utils.findRequiredView(source, R.id.viewTIme, "method 'openCalendar'");
        openCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openCalendar(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'openOption'");
        openOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openOption(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // The message reports a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views it no longer shows; toggleFab
        // and the load callbacks check for these nulls.
        target.viewStatusBar = null;
        target.fabAdd = null;
        target.viewTbNoData = null;
        target.wvNoData = null;
        target.llSetData = null;
        target.viewTbData = null;
        target.wvData = null;
        target.tvFatRate = null;
        target.tvBmi = null;
        target.tvTrend = null;
        target.rvList = null;
        target.viewRvNoData = null;

        // The listeners capture target, so removing them keeps the views from holding the fragment
        // after unbind.
        fabAddView.setOnClickListener(null);
        fabAddView = null;
        llSetDataView.setOnClickListener(null);
        llSetDataView = null;
        tvTrendView.setOnClickListener(null);
        tvTrendView = null;
        openCalendarView.setOnClickListener(null);
        openCalendarView = null;
        openOptionView.setOnClickListener(null);
        openOptionView = null;
    }
}
