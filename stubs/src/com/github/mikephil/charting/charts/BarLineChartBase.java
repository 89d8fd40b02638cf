// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a chart with an x axis and a left and right y axis, and touch that picks the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = false;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerDragEnabled = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Whether a drag moves the highlight along the data (there is no panning). */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** Kept for callers; this chart has no zoom, so it never scales. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** Room (x units) added on both sides of the data's x range; bars need half a bar. */
    protected float getXRangePadding() {
        return 0f;
    }

    /** Whether the y range always reaches 0 (bars grow from 0). */
    protected boolean isYRangeFromZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        // An axis without data of its own follows the other one.
        if (left[0] > left[1]) {
            left = right[0] > right[1] ? new float[]{0f, 0f} : right.clone();
        }
        if (right[0] > right[1]) {
            right = left.clone();
        }
        if (isYRangeFromZero()) {
            left[0] = Math.min(left[0], 0f);
            left[1] = Math.max(left[1], 0f);
            right[0] = Math.min(right[0], 0f);
            right[1] = Math.max(right[1], 0f);
        }
        float pad = getXRangePadding();
        xAxis.calculate(xMin - pad, xMax + pad);
        axisLeft.calculate(left[0], left[1]);
        axisRight.calculate(right[0], right[1]);
    }

    /** Pixel x of an x value. */
    protected float xToPixel(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return mContentRect.left + (x - xAxis.getAxisMinimum()) / range * mContentRect.width();
    }

    /** Pixel y of a y value on the given axis. */
    protected float yToPixel(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return mContentRect.bottom - (y - axis.getAxisMinimum()) / range * mContentRect.height();
    }

    /** Draws the data sets inside mContentRect (clipped to it). */
    protected abstract void drawData(Canvas canvas);

    /** Marks the highlighted entry (a touch picked it). */
    protected abstract void drawHighlighted(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        // The ranges are recomputed on every draw here, so entries changed without
        // notifyDataSetChanged still show up. MPAndroidChart recomputes them only through
        // notifyDataSetChanged or auto scaling.
        calcMinMax();
        // Six label slots are fixed here, while MPAndroidChart takes each axis's own label count.
        List<Float> leftValues = axisValues(axisLeft, 6);
        List<Float> rightValues = axisValues(axisRight, 6);
        List<Float> xValues = axisValues(xAxis, 6);

        // Room for the labels.
        float leftWidth = axisLeft.isEnabled() ? maxLabelWidth(axisLeft, leftValues) + dp(5f) : 0f;
        float rightWidth = axisRight.isEnabled() ? maxLabelWidth(axisRight, rightValues) + dp(5f) : 0f;
        float xHeight = 0f;
        if (xAxis.isEnabled()) {
            applyAxisText(xAxis);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            float textHeight = fm.descent - fm.ascent;
            xHeight = (float) (textHeight * Math.abs(Math.cos(angle))
                    + maxLabelWidth(xAxis, xValues) * Math.abs(Math.sin(angle))) + dp(5f);
        }
        float halfText = 0f;
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            applyAxisText(axisLeft.isEnabled() ? axisLeft : axisRight);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            halfText = (fm.descent - fm.ascent) / 2f;
        }
        // The content area loses only the label room and the view padding. MPAndroidChart also
        // keeps a minimum offset around it.
        mContentRect.left += leftWidth;
        mContentRect.right -= rightWidth;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            mContentRect.bottom -= xHeight;
            mContentRect.top += halfText;
        } else {
            mContentRect.top += xHeight;
            mContentRect.bottom -= halfText;
        }
        if (mContentRect.width() <= 0f || mContentRect.height() <= 0f) {
            return;
        }

        if (drawGridBackground) {
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mShapePaint);
        }
        drawYAxis(canvas, axisLeft, leftValues, true);
        drawYAxis(canvas, axisRight, rightValues, false);
        drawXAxis(canvas, xValues);

        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        if (mHighlight != null && mHighlightedEntry != null) {
            drawHighlighted(canvas);
        }
        canvas.restoreToCount(save);

        drawAxisLines(canvas);
    }

    /** Label positions: a round step (at least the granularity) across the axis range. */
    private List<Float> axisValues(AxisBase axis, int labelCount) {
        List<Float> values = new ArrayList<>();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        float range = max - min;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            return values;
        }
        double interval = roundToNice(range / (labelCount - 1));
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        if (axis.isCenterAxisLabelsEnabled()) {
            first -= interval;
        }
        for (double v = first; v <= max + interval * 1e-4; v += interval) {
            values.add((float) v);
            if (values.size() > 1000) {
                break;
            }
        }
        return values;
    }

    private static double roundToNice(double raw) {
        if (raw <= 0) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) {
            return 10 * magnitude;
        } else if (residual > 2) {
            return 5 * magnitude;
        } else if (residual > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }

    private String axisLabel(AxisBase axis, List<Float> values, int index) {
        float value = values.get(index);
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value);
        }
        float step = values.size() > 1 ? values.get(1) - values.get(0) : 1f;
        int digits = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }

    /** Where the label of a value is drawn (the middle of its step when labels are centred). */
    private float labelPosition(AxisBase axis, List<Float> values, int index) {
        float value = values.get(index);
        if (axis.isCenterAxisLabelsEnabled() && values.size() > 1) {
            value += (values.get(1) - values.get(0)) / 2f;
        }
        return value;
    }

    private void applyAxisText(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        applyAxisText(axis);
        float width = 0f;
        for (int i = 0; i < values.size(); i++) {
            width = Math.max(width, mTextPaint.measureText(axisLabel(axis, values, i)));
        }
        return width;
    }

    private void applyGridPaint(AxisBase axis) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        linePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawGridLinesEnabled()) {
            applyGridPaint(axis);
            for (int i = 0; i < values.size(); i++) {
                float y = yToPixel(labelPosition(axis, values, i), axis.getAxisDependency());
                if (y >= mContentRect.top - 0.5f && y <= mContentRect.bottom + 0.5f) {
                    canvas.drawLine(mContentRect.left, y, mContentRect.right, y, linePaint);
                }
            }
            linePaint.setPathEffect(null);
        }
        applyAxisText(axis);
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float x = leftSide ? mContentRect.left - dp(5f) : mContentRect.right + dp(5f);
        for (int i = 0; i < values.size(); i++) {
            float y = yToPixel(labelPosition(axis, values, i), axis.getAxisDependency());
            if (y < mContentRect.top - 0.5f || y > mContentRect.bottom + 0.5f) {
                continue;
            }
            canvas.drawText(axisLabel(axis, values, i), x, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas, List<Float> values) {
        if (!xAxis.isEnabled()) {
            return;
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            applyGridPaint(xAxis);
            for (int i = 0; i < values.size(); i++) {
                float x = xToPixel(labelPosition(xAxis, values, i));
                if (x >= mContentRect.left - 0.5f && x <= mContentRect.right + 0.5f) {
                    canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, linePaint);
                }
            }
            linePaint.setPathEffect(null);
        }
        applyAxisText(xAxis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = xAxis.getLabelRotationAngle();
        for (int i = 0; i < values.size(); i++) {
            float x = xToPixel(labelPosition(xAxis, values, i));
            if (x < mContentRect.left - 0.5f || x > mContentRect.right + 0.5f) {
                continue;
            }
            String label = axisLabel(xAxis, values, i);
            float y = bottom ? mContentRect.bottom + dp(5f) - fm.ascent : mContentRect.top - dp(5f) - fm.descent;
            if (angle != 0f) {
                int save = canvas.save();
                canvas.rotate(angle, x, y);
                canvas.drawText(label, x, y, mTextPaint);
                canvas.restoreToCount(save);
            } else {
                canvas.drawText(label, x, y, mTextPaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContentRect.bottom : mContentRect.top;
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            linePaint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            linePaint.setStrokeWidth(dp(axisRight.getAxisLineWidth()));
            canvas.drawLine(mContentRect.right, mContentRect.top, mContentRect.right, mContentRect.bottom, linePaint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        return new float[]{xToPixel(entry.getX()), yToPixel(entry.getY(), set.getAxisDependency())};
    }

    /**
     * A touch picks the entry nearest to it along x (among sets that allow highlighting) and
     * the chart draws that entry's highlight and marker; with drag enabled the pick follows the
     * finger. Does nothing when touch is off or there is no data.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            // The highlight is picked on touch down and stays when the same entry is touched
            // again. In MPAndroidChart a tap picks it, and tapping the highlighted entry again
            // clears the highlight.
            case MotionEvent.ACTION_DOWN:
                highlightNearest(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && highlightPerDragEnabled) {
                    highlightNearest(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    private void highlightNearest(float touchX, float touchY) {
        if (mContentRect.width() <= 0f) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            DataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(xToPixel(e.getX()) - touchX);
                float dy = Math.abs(yToPixel(e.getY(), set.getAxisDependency()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        // Picking the entry that is already highlighted changes nothing, so the highlight is never
        // toggled off here.
        if (best != null && best != mHighlightedEntry) {
            mHighlightedEntry = best;
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            invalidate();
        }
    }
}
