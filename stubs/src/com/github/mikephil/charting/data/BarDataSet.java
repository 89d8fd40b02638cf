// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a list of bars with their colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
