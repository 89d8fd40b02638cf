// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: settings shared by axes, legend and description (sizes in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float sizeDp) {
        // The library clamps to the same range but stores and returns pixels, while here
        // getTextSize gives dp.
        this.textSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public float getTextSize() {
        return textSize;
    }

    public void setXOffset(float offsetDp) {
        this.xOffset = offsetDp;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setYOffset(float offsetDp) {
        this.yOffset = offsetDp;
    }

    public float getYOffset() {
        return yOffset;
    }
}
