// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets = new ArrayList<>();

    public ChartData() {
    }

    public void addDataSet(T dataSet) {
        // Only appends the set; MPAndroidChart's addDataSet also updates the data's min and max
        // values, which this stub does not track.
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** The set with the most entries, or null when there is none. */
    public T getMaxEntryCountSet() {
        T most = null;
        for (T set : mDataSets) {
            if (most == null || set.getEntryCount() > most.getEntryCount()) {
                most = set;
            }
        }
        return most;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Applies to every data set already added. */
    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    /** Applies to every data set already added. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** Applies to every data set already added. */
    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }
}
