// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves: a line chart drawn plainly (lines, optional circles and values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float controlX = prevX + (x - prevX) / 2f;
                    path.cubicTo(controlX, prevY, controlX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setStrokeWidth(dp(set.getLineWidth()));
            mShapePaint.setColor(set.getColor());
            canvas.drawPath(path, mShapePaint);

            mShapePaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextSize(dp(9f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY(), set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    mShapePaint.setColor(set.getCircleColor());
                    // Circle radius is fixed at 4 dp and the hole at 2 dp in white, where the
                    // library takes them from the data set's setCircleRadius, setCircleHoleRadius
                    // and setCircleHoleColor.
                    canvas.drawCircle(x, y, dp(4f), mShapePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mShapePaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(2f), mShapePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(formatValue(set.getValueFormatter(), e.getY()), x, y - dp(5f), mTextPaint);
                }
            }
        }
    }

    /** A vertical line through the highlighted entry. */
    @Override
    protected void drawHighlighted(Canvas canvas) {
        float x = xToPixel(mHighlightedEntry.getX());
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(dp(1f));
        mShapePaint.setColor(Color.GRAY);
        canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mShapePaint);
    }
}
