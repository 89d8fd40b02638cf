// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: the chart's description; only its on/off switch is kept (no text is drawn).
package com.github.mikephil.charting.components;

/**
 * The library's Description also has setText and setPosition and shows "Description Label" by
 * default, while this class has neither.
 */
public class Description extends ComponentBase {

    public Description() {
    }
}
