// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the slices of a pie and their spacing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace = 0f;
    private float selectionShift = 10f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp, kept between 0 and 20. */
    public void setSliceSpace(float spaceDp) {
        // The gap is stored in dp here, whereas MPAndroidChart converts the clamped value to
        // pixels before storing it.
        this.sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far (dp) a selected slice moves out; the pie leaves this much room around it. */
    public void setSelectionShift(float shiftDp) {
        // The shift is stored in dp here, whereas MPAndroidChart stores it converted to pixels.
        this.selectionShift = Math.max(0f, shiftDp);
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
