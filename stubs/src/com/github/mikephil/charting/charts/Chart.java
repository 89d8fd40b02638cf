// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: base chart view (a ViewGroup) that keeps its data and draws it plainly with a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    /**
     * The description is kept but never drawn here, while MPAndroidChart draws its text in the
     * bottom-right corner when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected boolean mTouchEnabled = true;
    private String noDataText = "No chart data available.";
    /**
     * MPAndroidChart's default colour for the no-data text is an orange, not dark grey.
     */
    private int noDataTextColor = Color.DKGRAY;
    /**
     * The flag is only stored here; nothing logs, unlike MPAndroidChart, which writes debug logs
     * when it is enabled.
     */
    private boolean logEnabled = false;
    private MarkerView marker;

    /** The entry the last touch picked, or null. */
    protected Highlight mHighlight;
    protected Entry mHighlightedEntry;

    /** Area the data is drawn in; set on every draw. */
    protected final RectF mContentRect = new RectF();

    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
    }

    /** Replaces the data (clearing any highlight) and recomputes the ranges. */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and any highlight, so the no-data text shows again. */
    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    /** Recomputes what depends on the data after it changed, then redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
        invalidate();
    }

    /** Computes the axis ranges from the data; charts without axes have nothing to do. */
    protected void calcMinMax() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that holds no entries also shows the no-data text here. MPAndroidChart shows that
        // text only when the data is null and otherwise draws an empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        mContentRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (legend.isEnabled()) {
            collectLegend(labels, colors);
        }
        float[] legendSize = measureLegend(labels);
        reserveLegendSpace(legendSize);
        drawChart(canvas);
        drawLegend(canvas, labels, colors, legendSize);
        drawMarker(canvas);
    }

    private void drawNoData(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) {
            return;
        }
        mTextPaint.setColor(noDataTextColor);
        mTextPaint.setTextSize(dp(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    /** Draws the data into mContentRect (the legend's room is already taken off). */
    protected abstract void drawChart(Canvas canvas);

    /** The point (pixels) the marker is drawn at for the highlighted entry, or null. */
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        return null;
    }

    /** One legend item per data set that has a label, in the set's first colour. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        // Each labelled set gives exactly one item in its first colour here. MPAndroidChart lists
        // one form per colour of a multi-coloured set, with the label on the last one only.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor());
            }
        }
    }

    /** Text for a value: the formatter's, or the number with no decimals when it is whole, else one. */
    protected static String formatValue(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        if (value == (long) value) {
            return String.format(Locale.getDefault(), "%d", (long) value);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    private void applyLegendText() {
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setColor(legend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float legendLineHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(dp(legend.getFormSize()), fm.descent - fm.ascent);
    }

    private float legendItemWidth(String label) {
        return dp(legend.getFormSize()) + dp(legend.getFormToTextSpace()) + mTextPaint.measureText(label);
    }

    /** Width and height of the legend block; 0 x 0 when there is nothing to list. */
    private float[] measureLegend(List<String> labels) {
        if (labels.isEmpty()) {
            return new float[]{0f, 0f};
        }
        applyLegendText();
        float line = legendLineHeight();
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float width = 0f;
            for (String label : labels) {
                width = Math.max(width, legendItemWidth(label));
            }
            return new float[]{width, labels.size() * line + (labels.size() - 1) * dp(legend.getYEntrySpace())};
        }
        float width = 0f;
        for (String label : labels) {
            width += legendItemWidth(label);
        }
        width += (labels.size() - 1) * dp(legend.getXEntrySpace());
        return new float[]{width, line};
    }

    /** A legend beside or above/below the data takes its room from the content area. */
    private void reserveLegendSpace(float[] size) {
        if (size[0] <= 0f) {
            return;
        }
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float room = Math.max(0f, size[0] + dp(legend.getXOffset()));
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                mContentRect.left += room;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                mContentRect.right -= room;
            }
        } else {
            float room = Math.max(0f, size[1] + dp(legend.getYOffset()));
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                mContentRect.top += room;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                mContentRect.bottom -= room;
            }
        }
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, float[] size) {
        if (labels.isEmpty()) {
            return;
        }
        applyLegendText();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float xOffset = dp(legend.getXOffset());
        float yOffset = dp(legend.getYOffset());
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = right - xOffset - size[0];
                break;
            case CENTER:
                x = (left + right) / 2f - size[0] / 2f;
                break;
            default:
                x = left + xOffset;
                break;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = top + yOffset;
                break;
            case CENTER:
                y = (top + bottom) / 2f - size[1] / 2f + yOffset;
                break;
            default:
                y = bottom - yOffset - size[1];
                break;
        }
        float line = legendLineHeight();
        float formSize = dp(legend.getFormSize());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float cursorX = x;
        float cursorY = y;
        for (int i = 0; i < labels.size(); i++) {
            float centerY = cursorY + line / 2f;
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(colors.get(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(cursorX + formSize / 2f, centerY, formSize / 2f, mShapePaint);
            } else {
                canvas.drawRect(cursorX, centerY - formSize / 2f, cursorX + formSize, centerY + formSize / 2f, mShapePaint);
            }
            float textX = cursorX + formSize + dp(legend.getFormToTextSpace());
            canvas.drawText(labels.get(i), textX, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
            if (vertical) {
                cursorY += line + dp(legend.getYEntrySpace());
            } else {
                cursorX += legendItemWidth(labels.get(i)) + dp(legend.getXEntrySpace());
            }
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || mHighlight == null || mHighlightedEntry == null) {
            return;
        }
        float[] pos = getMarkerPosition(mHighlightedEntry, mHighlight);
        if (pos == null) {
            return;
        }
        marker.refreshContent(mHighlightedEntry, mHighlight);
        marker.draw(canvas, pos[0], pos[1]);
    }
}
