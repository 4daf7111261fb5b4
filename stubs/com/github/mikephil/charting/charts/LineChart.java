// Stand-in for MPAndroidChart's LineChart (library not served): keeps what it is given, draws the visible
// entries as a plain polyline and on a tap selects the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws only the first data set, as a bare polyline with no axes, grid, labels, limit lines, point
 * circles, values, legend or description, all of which MPAndroidChart renders; drag, scale, pinch
 * zoom and the gesture listener are stored but never act.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener selectedListener;
    private OnChartGestureListener gestureListener;
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled;
    private boolean scaleXEnabled;
    private boolean scaleYEnabled;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled;
    private boolean pinchZoom;
    private float dragDecelerationFrictionCoef;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Moves the left edge of the view to x, as far as the data reaches. */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    /** Shows all the data again. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        lowestVisibleX = getXMin();
        invalidate();
    }

    public float getLowestVisibleX() {
        return Math.max(getXMin(), Math.min(lowestVisibleX, getXMax() - getVisibleXRange()));
    }

    public float getVisibleXRange() {
        return Math.min(visibleXRangeMaximum, getXMax() - getXMin());
    }

    private ILineDataSet set() {
        return data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
    }

    /**
     * Takes the x range from the first and last entries, so entries must be sorted by x;
     * MPAndroidChart scans all entries.
     */
    private float getXMin() {
        ILineDataSet set = set();
        return set == null || set.getEntryCount() == 0 ? 0f : set.getEntryForIndex(0).getX();
    }

    private float getXMax() {
        ILineDataSet set = set();
        return set == null || set.getEntryCount() == 0 ? 0f : set.getEntryForIndex(set.getEntryCount() - 1).getX();
    }

    private float pixelX(float x) {
        float pad = getWidth() * 0.05f;
        float range = getVisibleXRange();
        return range <= 0f ? getWidth() / 2f : pad + (x - getLowestVisibleX()) / range * (getWidth() - 2 * pad);
    }

    /**
     * Uses only the axis limits the caller set; with none set, both are 0 and every point sits at
     * mid-height, where MPAndroidChart fits the range to the data.
     */
    private float pixelY(float y) {
        float pad = getHeight() * 0.05f;
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return max <= min ? getHeight() / 2f : getHeight() - pad - (y - min) / (max - min) * (getHeight() - 2 * pad);
    }

    private boolean isVisible(Entry e) {
        return e.getX() >= getLowestVisibleX() && e.getX() <= getLowestVisibleX() + getVisibleXRange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ILineDataSet set = set();
        if (set == null) {
            return;
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        Entry last = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!isVisible(e)) {
                continue;
            }
            if (last != null) {
                canvas.drawLine(pixelX(last.getX()), pixelY(last.getY()), pixelX(e.getX()), pixelY(e.getY()), paint);
            }
            last = e;
        }
    }

    /** A tap selects the visible entry nearest to it along x (within 40dp), else clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Any release selects, even after a drag, and a second tap on the selected point selects
        // it again, where MPAndroidChart clears it.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        ILineDataSet set = set();
        Entry nearest = null;
        float best = 40 * getResources().getDisplayMetrics().density;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float distance = Math.abs(pixelX(e.getX()) - event.getX());
            if (isVisible(e) && distance <= best) {
                best = distance;
                nearest = e;
            }
        }
        if (selectedListener != null) {
            if (nearest != null) {
                selectedListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
            } else {
                selectedListener.onNothingSelected();
            }
        }
        return true;
    }
}
