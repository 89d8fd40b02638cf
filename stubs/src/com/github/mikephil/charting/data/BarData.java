// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the bar sets of a bar chart, their width and their grouping.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
    }

    /** Width of one bar in x-axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** The width in x-axis units of one group: every set's bar and bar space, then the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th bar of every set side by side in group i: group i starts at
     * fromX + i * (sets * (barWidth + barSpace) + groupSpace), with half the group space before
     * and after the bars and half the bar space on each side of a bar. Moves the entries' x.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = mDataSets.size();
        // The library throws a RuntimeException when fewer than two sets are grouped, while this
        // returns and leaves every x as it was.
        if (setCount <= 1) {
            return;
        }
        int maxEntries = getMaxEntryCountSet().getEntryCount();
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntries; i++) {
            float cursor = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                cursor += barSpace / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(cursor + barWidth / 2f);
                }
                cursor += barWidth + barSpace / 2f;
            }
        }
    }
}
