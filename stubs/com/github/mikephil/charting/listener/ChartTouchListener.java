// Stand-in for MPAndroidChart's ChartTouchListener (library not served): only its gesture type is used.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        SINGLE_TAP
    }
}
