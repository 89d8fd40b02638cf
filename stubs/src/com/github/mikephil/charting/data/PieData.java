// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the slices of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData() {
    }
}
