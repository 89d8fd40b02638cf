// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the lines of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }
}
