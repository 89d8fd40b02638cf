// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a bar chart drawn plainly (bars from 0, optional shadows and values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** A grey bar behind each bar, over the whole height. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /** Values above the bars (true) or inside their top (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Groups the bars of the data sets side by side (see BarData.groupBars), then refreshes. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float getXRangePadding() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isYRangeFromZero() {
        return true;
    }

    private RectF barRect(BarDataSet set, Entry e) {
        float half = mData.getBarWidth() / 2f;
        float top = yToPixel(Math.max(e.getY(), 0f), set.getAxisDependency());
        float bottom = yToPixel(Math.min(e.getY(), 0f), set.getAxisDependency());
        return new RectF(xToPixel(e.getX() - half), top, xToPixel(e.getX() + half), bottom);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mShapePaint.setStyle(Paint.Style.FILL);
        if (drawBarShadow) {
            // The shadow grey is fixed here, while MPAndroidChart takes each data set's bar shadow
            // colour.
            mShapePaint.setColor(Color.rgb(230, 230, 230));
            for (BarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RectF r = barRect(set, set.getEntryForIndex(i));
                    canvas.drawRect(r.left, mContentRect.top, r.right, mContentRect.bottom, mShapePaint);
                }
            }
        }
        mTextPaint.setTextSize(dp(9f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                mShapePaint.setColor(set.getColor(i));
                canvas.drawRect(r, mShapePaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor());
                    float y = drawValueAboveBar ? r.top - dp(3f) - fm.descent : r.top + dp(3f) - fm.ascent;
                    canvas.drawText(formatValue(set.getValueFormatter(), e.getY()), r.centerX(), y, mTextPaint);
                }
            }
        }
    }

    /** A dark veil over the highlighted bar. */
    @Override
    protected void drawHighlighted(Canvas canvas) {
        BarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        mShapePaint.setStyle(Paint.Style.FILL);
        // The veil is a fixed translucent black, while MPAndroidChart uses the data set's
        // highlight colour and alpha.
        mShapePaint.setColor(Color.argb(100, 0, 0, 0));
        canvas.drawRect(barRect(set, mHighlightedEntry), mShapePaint);
    }
}
