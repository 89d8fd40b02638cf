// Stand-in for the WheelView of com.github.gzuliyujiang (AndroidPicker), which no reachable registry serves: a plain wheel that keeps its items and the current one, moved by dragging or tapping a row.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final List<Object> data = new ArrayList<>();
    private TextFormatter formatter;
    private OnWheelChangedListener listener;
    private int currentPosition = 0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY;
    private float lastY;
    private float scrollOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet reaches only the View base class in this stub, so XML wheel styling has no
     * effect, unlike the library's WheelView, which reads its own styling attributes from it.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.rgb(0xC9, 0xC9, 0xC9));
        linePaint.setStrokeWidth(dp(1f));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the items; the first one becomes current. A null list empties the wheel. */
    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = 0;
        scrollOffset = 0f;
        requestLayout();
        invalidate();
    }

    public void setFormatter(TextFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Makes the item at position current (kept inside the items); the listener is not told. */
    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            currentPosition = 0;
        } else {
            currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        }
        scrollOffset = 0f;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The current item, or null when the wheel has no items. */
    public Object getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return data.get(currentPosition);
    }

    private String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item.toString();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float itemHeight() {
        return dp(40f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(dp(16f));
        float textWidth = 0f;
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(formatItem(item)));
        }
        int width = (int) (textWidth + dp(16f)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(width, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(height, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight + scrollOffset;
            boolean selected = i == 0;
            textPaint.setTextSize(dp(selected ? 16f : 14f));
            textPaint.setColor(selected ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0x99, 0x99, 0x99));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(formatItem(data.get(position)), centerX, rowCenter - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    /**
     * Dragging moves the wheel a row for each row height travelled (snapping to the nearest
     * row on release); a tap on a row above or below the middle makes that row current.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset += event.getY() - lastY;
                    int start = currentPosition;
                    while (scrollOffset >= itemHeight && currentPosition > 0) {
                        currentPosition--;
                        scrollOffset -= itemHeight;
                    }
                    while (scrollOffset <= -itemHeight && currentPosition < data.size() - 1) {
                        currentPosition++;
                        scrollOffset += itemHeight;
                    }
                    if ((currentPosition == 0 && scrollOffset > 0f)
                            || (currentPosition == data.size() - 1 && scrollOffset < 0f)) {
                        scrollOffset = 0f;
                    }
                    if (start != currentPosition) {
                        notifySelected();
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            // Release in this stub only snaps to the nearest row, unlike the library's WheelView,
            // which also flings the wheel on with the release velocity before settling.
            case MotionEvent.ACTION_UP:
                int before = currentPosition;
                if (dragging) {
                    if (scrollOffset > itemHeight / 2f && currentPosition > 0) {
                        currentPosition--;
                    } else if (scrollOffset < -itemHeight / 2f && currentPosition < data.size() - 1) {
                        currentPosition++;
                    }
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    currentPosition = Math.max(0, Math.min(currentPosition + rows, data.size() - 1));
                    performClick();
                }
                scrollOffset = 0f;
                dragging = false;
                if (before != currentPosition) {
                    notifySelected();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0f;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onWheelSelected(this, currentPosition);
        }
    }
}
