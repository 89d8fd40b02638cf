// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /**
     * Leaves 10% of the data's range free above and below it (unless a bound was set); data
     * that is never negative keeps an axis that starts at 0 at the lowest.
     */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        // The 10% margin is fixed here, while the library takes it from setSpaceTop and
        // setSpaceBottom.
        float min = dataMin - range * 0.1f;
        if (dataMin >= 0f && min < 0f) {
            min = 0f;
        }
        super.calculate(min, dataMax + range * 0.1f);
    }
}
