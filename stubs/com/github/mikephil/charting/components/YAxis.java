// Stand-in for MPAndroidChart's YAxis (library not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private int labelCount;

    public void setLabelCount(int count) {
        labelCount = count;
    }
}
