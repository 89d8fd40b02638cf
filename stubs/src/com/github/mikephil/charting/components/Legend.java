// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: where and how the chart lists its data sets (sizes in dp).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * The library's LegendForm also has NONE, EMPTY, DEFAULT and LINE.
     */
    public enum LegendForm {
        SQUARE,
        CIRCLE
    }

    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL,
        VERTICAL
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private float formSize = 8f;
    private float formToTextSpace = 5f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    public Legend() {
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        this.orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    /** Size of the coloured form in front of each label. */
    public void setFormSize(float sizeDp) {
        this.formSize = sizeDp;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormToTextSpace(float spaceDp) {
        this.formToTextSpace = spaceDp;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    /** Space between entries side by side. */
    public void setXEntrySpace(float spaceDp) {
        this.xEntrySpace = spaceDp;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    /** Space between entries one above the other. */
    public void setYEntrySpace(float spaceDp) {
        this.yEntrySpace = spaceDp;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
