// Stand-in for MPAndroidChart's XAxis (library not served).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    /**
     * Only BOTTOM here; MPAndroidChart also offers TOP, BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private float granularity;
    private ValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
