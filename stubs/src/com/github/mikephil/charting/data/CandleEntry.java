// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a candle; y is the middle of its high and low (open and close are not kept).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float shadowHigh;
    private final float shadowLow;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.shadowHigh = shadowH;
        this.shadowLow = shadowL;
    }

    public float getHigh() {
        return shadowHigh;
    }

    public float getLow() {
        return shadowLow;
    }
}
