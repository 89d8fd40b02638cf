// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: one point (x, y).
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** Used by BarData.groupBars, which moves bars to their place in the group. */
    void setX(float x) {
        // This setter is package-private, and y has no setter at all, whereas MPAndroidChart's
        // Entry lets any caller change both x and y.
        this.x = x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
