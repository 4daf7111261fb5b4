/*
 * Checks the trend tab of MainActivity against weight records written straight into the database.
 * The chart is expected to show one point per day, oldest first, in the display unit, with the
 * target as its only limit line. Filter buttons narrow the range, a tap on a point lists that
 * day's records, and empty states open the weight input dialog. setUp fixes the unit, target and
 * value-label setting and empties the table. Each test inserts its records before openTrend so the
 * first load sees them, and each must call openTrend because tearDown destroys host.
 */
package com.alvevex.lyty.ui.fragment.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.alvevex.lyty.ui.activity.MainActivity;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import unnamed.PrefUtils;
import unnamed.PrivacyPrefs;

@RunWith(RobolectricTestRunner.class)
public class TrendTest {
    /**
     * Kept as long so daysAgo * DAY is long arithmetic; in int, 100 days (8.64e9 ms) would
     * overflow.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private ActivityController<MainActivity> host;
    private TrendFragment trend;

    @Before
    public void setUp() {
        PrefUtils.setUnit(1);
        PrefUtils.setTarget(110f);
        PrivacyPrefs.setTrendShowNum(true);
        io(() -> { WeightDatabase.getInstance().getWeightDao().deleteAll(); return 0; });
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    private static <T> T io(Callable<T> c) {
        return Single.fromCallable(c).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static Weight weight(int daysAgo, float jin) {
        Weight w = new Weight();
        w.weight = jin;
        // Ages are measured from the real clock, so the one-month and three-month filters see each
        // record at a fixed age.
        w.createTime = System.currentTimeMillis() - daysAgo * DAY;
        w.date = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(w.createTime);
        return w;
    }

    private static void insert(Weight... weights) {
        io(() -> { WeightDatabase.getInstance().getWeightDao().insertAll(Arrays.asList(weights)); return 0; });
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Trend tab of MainActivity and waits for the records. */
    private void openTrend() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        click(host.get().findViewById(R.id.ll_tab_trend));
        // The trend tab is the second fragment; weights is polled because it is filled only once
        // the records have loaded.
        trend = (TrendFragment) host.get().fragments.get(1);
        waitFor(() -> trend.weights != null);
    }

    private List<Float> points() {
        ILineDataSet set = trend.lineChart.getData().getDataSets().get(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Each x is the point's index, not its time, so points are evenly spaced however many
            // days lie between records.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0f);
            ys.add(set.getEntryForIndex(i).getY());
        }
        return ys;
    }

    private boolean valueLabels() {
        return trend.lineChart.getData().getDataSets().get(0).isDrawValuesEnabled();
    }

    private float target() {
        List<LimitLine> lines = trend.lineChart.getAxisLeft().getLimitLines();
        // Exactly one limit line is expected, so applying a filter must replace the target line
        // rather than add another.
        assertEquals(1, lines.size());
        return lines.get(0).getLimit();
    }

    /** Taps the chart at a fraction of its width (the stand-in puts n visible points from 5% to 95%). */
    private void tap(float fraction) {
        LineChart chart = trend.lineChart;
        waitFor(() -> chart.getWidth() > 0);
        float x = chart.getWidth() * fraction;
        float y = chart.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same spot 50 ms apart make a tap, not a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void trendTabFiltersAndListsTheTappedDay() {
        Weight second = weight(60, 110f);
        insert(weight(3, 104f), weight(10, 106f), second, weight(100, 112f));
        openTrend();

        assertEquals(Arrays.asList(112f, 110f, 106f, 104f), points());
        assertTrue(trend.tvFilterDefault.isSelected());
        assertEquals(110f, target(), 0.01f);

        // With 4 points at 5%, 35%, 65% and 95%, 0.05 + 0.9/3 = 0.35 hits the second oldest,
        // `second` from 60 days back, so the list is awaited until it holds only that day.
        tap(0.05f + 0.9f / 3);
        waitFor(() -> trend.adapter.getItemCount() == 1);
        assertEquals(second.date, trend.adapter.getItems().get(0).date);
        assertEquals(View.GONE, trend.rlListNoData.getVisibility());

        click(trend.tvFilterOneMonth);
        assertTrue(trend.tvFilterOneMonth.isSelected());
        assertFalse(trend.tvFilterDefault.isSelected());
        // One month keeps only the records 10 and 3 days old; the target line stays at 110.
        assertEquals(Arrays.asList(106f, 104f), points());
        assertEquals(110f, target(), 0.01f);

        // With two points at 5% and 95%, the middle hits neither, so the list empties and shows
        // its no-data view.
        tap(0.5f);
        assertEquals(0, trend.adapter.getItemCount());
        assertEquals(View.VISIBLE, trend.rlListNoData.getVisibility());
    }

    @Test
    public void chartKeepsOnePointPerDayInTheDisplayUnit() {
        PrefUtils.setUnit(2);
        Weight earlier = weight(5, 100f);
        Weight later = weight(5, 104f);
        // A minute later on the same day: only this later record is kept, so day 5 shows 104 jin /
        // 2 = 52 kg, day 2 shows 110 / 2 = 55, and the 110 jin target also becomes 55.
        later.createTime = earlier.createTime + 60000;
        insert(earlier, later, weight(2, 110f));
        openTrend();

        assertEquals(Arrays.asList(52f, 55f), points());
        assertEquals(55f, target(), 0.01f);
        assertEquals(host.get().getString(R.string.trend_unit, host.get().getString(R.string.kg)),
                trend.tvUnit.getText().toString());
    }

    @Test
    public void valueLabelsOnlyWhenTwelveOrFewerVisibleAndSettingOn() {
        Weight[] weights = new Weight[13];
        for (int i = 0; i < weights.length; i++) {
            weights[i] = weight(i, 100f + i);
        }
        insert(weights);
        openTrend();
        // Labels are on here, so the default filter must leave at most twelve of the thirteen
        // points; showing all thirteen turns them off.
        assertTrue(valueLabels());

        click(trend.tvFilterAll);
        assertEquals(13, points().size());
        assertFalse(valueLabels());

        // Turning the setting off takes effect when a filter is applied again, even with few
        // points.
        PrivacyPrefs.setTrendShowNum(false);
        click(trend.tvFilterDefault);
        assertFalse(valueLabels());
    }

    @Test
    public void emptyStatesOpenTheAddDialog() {
        openTrend();
        assertEquals(View.VISIBLE, trend.llNoData.getVisibility());
        assertEquals(View.GONE, trend.llLineChart.getVisibility());
        click(trend.llNoData);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WeightInputDialog);
        ShadowDialog.getLatestDialog().dismiss();

        insert(weight(120, 100f));
        // The fragment reloads on this event, so the record from 120 days back appears without
        // reopening the tab; being older than three months, it is left out by the three-month
        // filter below.
        EventBus.getDefault().post(new InputWeightSuccess());
        waitFor(() -> trend.llLineChart.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, trend.llNoData.getVisibility());

        click(trend.tvFilterThreeMonth);
        assertEquals(View.VISIBLE, trend.llFilterNoData.getVisibility());
        assertEquals(View.GONE, trend.lineChart.getVisibility());
        // Clears the dismissed earlier dialog so getLatestDialog can only be the one opened by
        // this click.
        ShadowDialog.reset();
        click(trend.llFilterNoData);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WeightInputDialog);
    }
}
