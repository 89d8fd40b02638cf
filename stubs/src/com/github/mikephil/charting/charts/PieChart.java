// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a pie chart drawn plainly (slices, hole, optional labels and values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Radius of the hole in the middle, in percent of the pie's radius (0 = no hole). */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    /** Whether each slice shows its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** One legend item per slice: the entry's label in the slice's colour. */
    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        if (mData.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mData.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float radius = Math.min(mContentRect.width(), mContentRect.height()) / 2f - dp(set.getSelectionShift());
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = mContentRect.centerX();
        float cy = mContentRect.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float[] sweeps = new float[set.getEntryCount()];
        float angle = 270f;
        mShapePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            mShapePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, mShapePaint);
            angle += sweeps[i];
        }
        // Slice space is drawn here as white lines over the slice edges, while the library cuts
        // the gap out of each slice so that the background shows through.
        if (set.getSliceSpace() > 0f && sweeps.length > 1) {
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setStrokeWidth(dp(set.getSliceSpace()));
            mShapePaint.setColor(Color.WHITE);
            angle = 270f;
            for (float sweep : sweeps) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy + (float) Math.sin(rad) * radius, mShapePaint);
                angle += sweep;
            }
        }
        mShapePaint.setStyle(Paint.Style.FILL);
        // The ring is always white at alpha 100 and the hole always white, where the library lets
        // setTransparentCircleColor, setTransparentCircleAlpha and setHoleColor change them.
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            mShapePaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, mShapePaint);
        }
        if (holeRadiusPercent > 0f) {
            mShapePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, mShapePaint);
        }

        // Labels and values in the middle of each slice.
        float textRadius = holeRadiusPercent > 0f
                ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        angle = 270f;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double rad = Math.toRadians(angle + sweeps[i] / 2f);
            float x = cx + (float) Math.cos(rad) * textRadius;
            float y = cy + (float) Math.sin(rad) * textRadius - (fm.ascent + fm.descent) / 2f;
            boolean label = drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty();
            if (label) {
                // Entry labels are always white here, where the library's setEntryLabelColor can
                // change them.
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatValue(set.getValueFormatter(), e.getValue()), x,
                        label ? y + lineHeight : y, mTextPaint);
            }
            angle += sweeps[i];
        }
    }
}
