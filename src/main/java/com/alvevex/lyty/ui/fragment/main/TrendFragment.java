/*
 * Shows the user's weight history as a line chart with a time-range filter, plus a list of the
 * records for whichever chart point is tapped. initView wires EventBus, colours, chart styling and
 * the list adapter; loadWeights then reads every record off the main thread into weights, and
 * updateChart filters them, keeps one record per date, reverses them into filteredWeights and
 * plots entry i from filteredWeights index i. That shared index lets the x-axis formatter and
 * onValueSelected map a chart x value back to a record. Weight-input, settings, delete and
 * download events each trigger a full reload.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.alvevex.lyty.adapter.weight.WeightAdapter;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.DeleteWeightSuccess;
import com.alvevex.lyty.model.event.DownloadSuccess;
import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.alvevex.lyty.ui.BaseFragment;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.live.lib.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import com.github.mikephil.charting.listener.ChartTouchListener;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import io.reactivex.SingleObserver;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import unnamed.PrefUtils;
import unnamed.PrivacyPrefs;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.ThreadMode;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.components.XAxis;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Chart selections arrive through onValueSelected and onNothingSelected, which setupChart
 * registers on the chart.
 */
public class TrendFragment extends BaseFragment implements OnChartValueSelectedListener {

    /**
     * Filter codes stored in filterType. The default filter plots every record but opens on a
     * window of the last 8 points; FILTER_ALL also plots every record but fits the whole range on
     * screen.
     */
    private static final int FILTER_DEFAULT = 1000;

    private static final int FILTER_ONE_MONTH = 1001;

    private static final int FILTER_THREE_MONTH = 1002;

    private static final int FILTER_ALL = 1003;//全部

    @BindView(2131231358)
    public View viewStatusBar;
    @BindView(2131230984)
    public LineChart lineChart;
    @BindView(2131231000)
    public LinearLayout llFilterNoData;
    @BindView(2131231004)
    public LinearLayout llNoData;
    @BindView(2131231003)
    public LinearLayout llLineChart;
    @BindView(2131231142)
    public RecyclerView rvListTrend;
    @BindView(2131231334)
    public TextView tvUnit;
    @BindView(2131231122)
    public RelativeLayout rlListNoData;
    @BindView(2131231292)
    public TextView tvFilterDefault;
    @BindView(2131231293)
    public TextView tvFilterOneMonth;
    @BindView(2131231294)
    public TextView tvFilterThreeMonth;
    @BindView(2131231291)
    public TextView tvFilterAll;

    /**
     * Every record from the last database read, in the order getAll returns them; replaced as a
     * whole on each load.
     */
    public List<Weight> weights;

    /**
     * Records actually plotted: at most one per date, in reverse order from weights, so chart x
     * value i is index i here. Null until the first non-empty update.
     */
    public List<Weight> filteredWeights;

    public WeightAdapter adapter;
    /**
     * Starts at 0, which matches no filter code, so the first setFilter call always gets past the
     * early return.
     */
    public int filterType;
    /**
     * Unselected buttons get white text on transparent; the selected one gets theme-coloured text
     * on white. Resolved in initView before setFilter uses them.
     */
    public int transparentColor;
    public int whiteColor;
    public int themeColor;

    @Override
    public void loadData() {
        loadWeights();
    }

    @Override
    public void initListener() {
        // Each button rebuilds the chart at once (changed = true); tapping the active filter does
        // nothing because setFilter returns early.
        tvFilterDefault.setOnClickListener(v -> setFilter(FILTER_DEFAULT, true));

        tvFilterOneMonth.setOnClickListener(v -> setFilter(FILTER_ONE_MONTH, true));

        tvFilterThreeMonth.setOnClickListener(v -> setFilter(FILTER_THREE_MONTH, true));

        tvFilterAll.setOnClickListener(v -> setFilter(FILTER_ALL, true));
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroyView; the event handlers below reload data
        // while registered.
        EventBus.getDefault().register(this);

        transparentColor = getResources().getColor(android.R.color.transparent);

        whiteColor = getResources().getColor(android.R.color.white);

        themeColor = ThemeUtils.getThemeColor(context, R.attr.themeColor);

        initStatusBar(viewStatusBar);

        setupChart();

        // Highlights the default button without drawing, since no weights have been loaded yet.
        setFilter(FILTER_DEFAULT, false);

        rvListTrend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Must exist before loadWeights runs, because loadWeights and onNothingSelected call
        // setItems on it directly.
        adapter = new WeightAdapter(getActivity(), false);

        rvListTrend.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trend;
    }

    public final void setupChart() {
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.getDescription().setEnabled(false);

        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(0.9f);

        lineChart.setDragEnabled(true);

        // Only horizontal zoom is allowed, so the y range set in updateChart stays fixed while the
        // user zooms across dates.
        lineChart.setScaleYEnabled(false);

        lineChart.setScaleXEnabled(true);

        lineChart.setDrawGridBackground(false);

        // Dragging moves the highlight from point to point, and each highlight is reported through
        // onValueSelected.
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setPinchZoom(false);

        lineChart.getAxisRight().setEnabled(false);

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }


            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            // Point labels are shown only while at most 12 x units are visible and the privacy
            // preference allows numbers, the same 12-point rule updateChart uses. Any failure,
            // such as no data set yet, is printed and ignored.
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                try {
                    boolean showFilledItem = lineChart.getVisibleXRange() <= 12 && PrivacyPrefs.isTrendShowNum();

                    LineData lineData = lineChart.getData();

                    // updateChart builds exactly one data set, so index 0 is the weight line.
                    ILineDataSet set = lineData.getDataSets().get(0);

                    // The flag is changed only when it disagrees with the wanted state, so zooming
                    // within the same state changes nothing.
                    if (set.isDrawValuesEnabled()) {
                        if (!showFilledItem) {
                            set.setDrawValues(false);
                        }
                    } else {
                        if (showFilledItem) {
                            set.setDrawValues(true);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        lineChart.getLegend().setEnabled(false);

        int textColor = getResources().getColor(2131034351);

        int gridColor = getResources().getColor(2131034355);

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        lineChart.getXAxis().setTextColor(textColor);

        lineChart.getXAxis().setAxisLineColor(textColor);

        lineChart.getXAxis().setGridColor(gridColor);

        lineChart.getXAxis().setTextSize(9f);

        // Granularity 1 keeps labels on whole x values, each an index into filteredWeights.
        lineChart.getXAxis().setGranularity(1f);

        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label is the second and third slash-separated parts of that record's date,
                // e.g. a/b/c gives b/c. An index past the list gives an empty label, and a
                // negative index or a date with fewer parts throws, is caught, and also gives an
                // empty label.
                int position = (int) value;

                try {
                    if (filteredWeights != null && position < filteredWeights.size()) {
                        String date = filteredWeights.get(position).date;

                        String[] parts = date.split("/");

                        return parts[1] + "/" + parts[2];
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return "";
            }
        });

        lineChart.getAxisLeft().setTextColor(textColor);

        lineChart.getAxisLeft().setAxisLineColor(textColor);

        lineChart.getAxisLeft().setGridColor(gridColor);

        lineChart.getAxisLeft().setTextSize(9f);

        lineChart.getAxisLeft().setLabelCount(7);
    }

    /**
     * Resets the screen to its placeholders, then reads all records on the io scheduler and
     * handles the result on the main thread.
     */
    public final void loadWeights() {
        llNoData.setVisibility(View.VISIBLE);

        rlListNoData.setVisibility(View.VISIBLE);

        // Clears records listed from an earlier point selection, since the chart is about to be
        // rebuilt.
        adapter.setItems(null);

        // The unit label is a resource format string filled with the current weight unit.
        tvUnit.setText(getResources().getString(2131689792, AppUtils.getWeightUnit()));

        WeightDatabase.getInstance()
                .getWeightDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Weight>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Weight> weights) {
                        // Stored before the size check so updateChart and later filter changes
                        // work on this list.
                        TrendFragment.this.weights = weights;

                        // llNoData was made visible at the start of the load and is hidden only
                        // here, once there is data.
                        if (TrendFragment.this.weights != null && TrendFragment.this.weights.size() > 0) {
                            updateChart();

                            llLineChart.setVisibility(View.VISIBLE);

                            tvUnit.setVisibility(View.VISIBLE);

                            llNoData.setVisibility(View.GONE);
                        } else {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read looks the same to the user as having no records.
                        showEmptyState();
                    }
                });
    }

    /**
     * An empty result after filtering hides only the chart and unit and shows the filter
     * placeholder, leaving llLineChart visible.
     */
    public final void updateChart() {
        if (weights == null || weights.size() <= 0) {
            showEmptyState();

            return;
        }

        // Only the month filters replace items with a new list, so weights itself is never
        // modified.
        List<Weight> items = weights;

        switch (filterType) {
            case FILTER_DEFAULT:
                //不做处理
                break;
            case FILTER_ONE_MONTH:
            case FILTER_THREE_MONTH:
                List<Weight> newItems = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();

                // The cutoff is one or three calendar months back with hour, minute and second
                // zeroed; e.g. at 14:20 on day 15 of a month, one month gives day 15 of the
                // previous month at 00:00:00. Records with createTime at or after it are kept.
                calendar.add(Calendar.MONTH, filterType == FILTER_ONE_MONTH ? -1 : -3);

                calendar.set(Calendar.HOUR_OF_DAY, 0);

                calendar.set(Calendar.MINUTE, 0);

                calendar.set(Calendar.SECOND, 0);

                long startDate = calendar.getTimeInMillis();

                for (Weight weight : items) {
                    if (weight.createTime >= startDate) {
                        newItems.add(weight);
                    }
                }

                items = newItems;

                break;
            case FILTER_ALL:
                //全部 不做处理

                break;
        }

        if (items.size() <= 0) {
            llFilterNoData.setVisibility(View.VISIBLE);

            lineChart.setVisibility(View.GONE);

            tvUnit.setVisibility(View.GONE);
        } else {
            llFilterNoData.setVisibility(View.GONE);

            lineChart.setVisibility(View.VISIBLE);

            tvUnit.setVisibility(View.VISIBLE);

            // Rebuilt on every non-empty update, so the formatter and selection handler always see
            // the current plot.
            filteredWeights = new ArrayList<>();

            // min and max start at the target weight so the y range includes the target line; a
            // target of zero or less is taken as unset and replaced by the first kept record. E.g.
            // target 60 with records 62 and 58 gives 58 to 62; target 0 with records 70 and 68
            // gives 68 to 70.
            float min = PrefUtils.getTargetWeight();

            float max = PrefUtils.getTargetWeight();

            for (Weight temp : items) {
                boolean isContained = false;

                // Keeps only the first record met for each date string; later records with the
                // same date are skipped and do not affect min or max.
                for (Weight tempWeight : filteredWeights) {
                    if (temp.date.equals(tempWeight.date)) {
                        isContained = true;

                        break;
                    }
                }

                if (!isContained) {
                    filteredWeights.add(temp);

                    if (min <= 0f) {
                        min = temp.weight;
                    } else {
                        min = Math.min(min, temp.weight);
                    }

                    if (max <= 0f) {
                        max = temp.weight;
                    } else {
                        max = Math.max(max, temp.weight);
                    }
                }
            }

            // Bounds are converted to the display unit, like every plotted value, before the
            // padding of 3 below is applied.
            final float fmin = AppUtils.convertWeight(min).floatValue();

            final float fmax = AppUtils.convertWeight(max).floatValue();
            //反转
            if (filteredWeights.size() > 0) {
                // After reversal the last item of the filtered list becomes x = 0, and the default
                // view opens at the highest index.
                Collections.reverse(filteredWeights);
            }

            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < filteredWeights.size(); i++) {
                float value = AppUtils.convertWeight(filteredWeights.get(i).weight).floatValue();

                values.add(new Entry(i, value));
            }

            // Full-size white circles with theme-coloured holes are used for the default filter,
            // which opens on 8 points, or when there are at most 12 points; otherwise points
            // shrink to small transparent dots.
            boolean showCircle = filterType == FILTER_DEFAULT || values.size() <= 12;

            LineDataSet d = new LineDataSet(values, "Weight");

            d.setLineWidth(2.2f);

            d.setCircleRadius(showCircle ? 4f : 1.1f);

            d.setCircleHoleRadius(showCircle ? 2f : 0f);

            d.setColor(getResources().getColor(2131034356));

            d.setCircleColor(showCircle ? Color.WHITE : Color.TRANSPARENT);

            d.setCircleHoleColor(ThemeUtils.getThemeColor(getActivity(), R.attr.themeColor));

            d.setHighLightColor(getResources().getColor(2131034354));

            // Labels also need the privacy preference; onChartScale can switch them later while
            // zooming.
            d.setDrawValues(showCircle && PrivacyPrefs.isTrendShowNum());

            d.setValueTextSize(7f);

            d.setValueTextColor(getResources().getColor(2131034356));

            d.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Rounds half up to the app's decimal-digit setting, e.g. with 2 digits 61.456
                    // becomes 61.46.
                    return BigDecimal.valueOf(value)
                            .setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_HALF_UP)
                            .toString();
                }
            });

            LineData lineData = new LineData(d);

            lineChart.setData(lineData);

            // The default filter scrolls to the highest-index point and caps the window at 8 x
            // units; other filters reset the zoom so every point fits.
            if (filterType == FILTER_DEFAULT) {
                lineChart.moveViewToX(values.size() - 1);//默认设置到最后一个点

                lineChart.setVisibleXRangeMaximum(filterType == FILTER_DEFAULT ? 8f : values.size());
            } else {
                lineChart.fitScreen();
            }

            // Cleared first so repeated updates don't stack target lines, and a removed target
            // leaves no line.
            lineChart.getAxisLeft().removeAllLimitLines();

            if (PrefUtils.getTargetWeight() > 0) {
                LimitLine limitLine = new LimitLine(AppUtils.convertWeight(PrefUtils.getTargetWeight()).floatValue(), "目标");

                limitLine.setLineColor(getResources().getColor(2131034355));

                // Dashes of length 6 with gaps of 7 and no phase offset.
                limitLine.enableDashedLine(6f, 7f, 0);

                limitLine.setLineWidth(1f);

                limitLine.setTextColor(getResources().getColor(2131034355));

                limitLine.setTextSize(11f);

                lineChart.getAxisLeft().addLimitLine(limitLine);
            }

            // The y axis is padded by 3 display units on each side and never starts below zero;
            // e.g. fmin 58 gives 55, fmin 2 gives 0.
            lineChart.getAxisLeft().setAxisMinimum(fmin - 3f > 0 ? fmin - 3f : 0);

            lineChart.getAxisLeft().setAxisMaximum(fmax + 3f);
        }
    }

    /**
     * Hides the whole chart area and shows the placeholder whose click opens the weight-input
     * dialog.
     */
    public final void showEmptyState() {
        llLineChart.setVisibility(View.GONE);

        tvUnit.setVisibility(View.GONE);

        llNoData.setVisibility(View.VISIBLE);
    }

    public final void showInputDialog() {
        new WeightInputDialog(context).show();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    /**
     * Both placeholders open the weight-input dialog.
     */
    @OnClick(2131231000)
    public void onFilterNoDataClick(View v) {
        showInputDialog();
    }

    @OnClick(2131231004)
    public void onNoDataClick(View v) {
        showInputDialog();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where loadWeights changes views before starting
     * its query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputWeightSuccess event) {
        loadWeights();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputSettingSuccess event) {
        loadWeights();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DeleteWeightSuccess event) {
        loadWeights();
    }

    /**
     * changed = false only updates the button highlight; true also rebuilds the chart from the
     * weights already loaded, without a new database read.
     */
    public final void setFilter(int filter, boolean changed) {
        if (filterType == filter) {
            return;
        } else {
            filterType = filter;
        }

        // Every button is reset first, then only the one matching filterType is marked; an unknown
        // code leaves none selected.
        TextView[] array = {tvFilterDefault, tvFilterOneMonth, tvFilterThreeMonth, tvFilterAll};

        for (TextView textView : array) {
            if (textView != null) {
                textView.setSelected(false);

                textView.setTextColor(whiteColor);

                textView.setBackgroundColor(transparentColor);
            }
        }

        TextView textView = null;

        switch (filterType) {
            case FILTER_DEFAULT:
                textView = tvFilterDefault;

                break;
            case FILTER_ONE_MONTH:
                textView = tvFilterOneMonth;

                break;
            case FILTER_THREE_MONTH:
                textView = tvFilterThreeMonth;

                break;
            case FILTER_ALL:
                textView = tvFilterAll;

                break;
        }

        if (textView != null) {
            textView.setSelected(true);

            textView.setTextColor(themeColor);

            textView.setBackgroundColor(whiteColor);
        }

        if (changed) {
            updateChart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DownloadSuccess event) {
        loadWeights();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (filteredWeights == null || e == null) {
            return;
        }

        rlListNoData.setVisibility(View.GONE);

        // Entries were built with x equal to their index, so the cast recovers the record's
        // position in filteredWeights.
        int position = (int) e.getX();

        Weight weight = filteredWeights.get(position);

        // The list shows every stored record for that date, including any dropped from the plot as
        // same-date duplicates.
        WeightDatabase.getInstance()
                .getWeightDao()
                .getByDate(weight.date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Weight>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Weight> weights) {
                        if (adapter != null) {
                            adapter.setItems(weights);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Runs when the highlight is removed; restores the list placeholder and empties the list.
     */
    @Override
    public void onNothingSelected() {
        rlListNoData.setVisibility(View.VISIBLE);

        adapter.setItems(null);
    }

}
