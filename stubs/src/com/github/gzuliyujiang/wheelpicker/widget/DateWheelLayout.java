// Stand-in for the DateWheelLayout of com.github.gzuliyujiang (AndroidPicker), which no reachable registry serves: year, month and day wheels from today to ten years ahead, today selected at first.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private static final int YEARS_AHEAD = 10;

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final int startYear;
    private final int startMonth;
    private final int startDay;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        startYear = today.get(Calendar.YEAR);
        startMonth = today.get(Calendar.MONTH) + 1;
        startDay = today.get(Calendar.DAY_OF_MONTH);
        // Units are added to each item's text in this stub, whereas the library's DateWheelLayout
        // shows them in separate label views beside the wheels.
        yearWheelView = addWheel(context, "年");
        monthWheelView = addWheel(context, "月");
        dayWheelView = addWheel(context, "日");
        // The range here is always today through ten years ahead, with today selected; the
        // library's layout takes its range and default date from setRange instead.
        yearWheelView.setData(range(startYear, startYear + YEARS_AHEAD));
        refreshMonths(startMonth);
        refreshDays(startDay);
    }

    private WheelView addWheel(Context context, final String unit) {
        WheelView wheel = new WheelView(context);
        wheel.setFormatter(new TextFormatter() {
            @Override
            public String formatItem(Object item) {
                return item + unit;
            }
        });
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            values.add(v);
        }
        return values;
    }

    /** Months of the selected year (from today's month in this year), keeping keepMonth if it is there. */
    private void refreshMonths(int keepMonth) {
        int first = getSelectedYear() == startYear ? startMonth : 1;
        monthWheelView.setData(range(first, 12));
        monthWheelView.setDefaultPosition(Math.max(first, Math.min(keepMonth, 12)) - first);
    }

    /** Days of the selected month (from today in this month), keeping keepDay if it is there. */
    private void refreshDays(int keepDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = year == startYear && month == startMonth ? startDay : 1;
        dayWheelView.setData(range(first, last));
        dayWheelView.setDefaultPosition(Math.max(first, Math.min(keepDay, last)) - first);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheelView) {
            int day = getSelectedDay();
            refreshMonths(getSelectedMonth());
            refreshDays(day);
        } else if (view == monthWheelView) {
            refreshDays(getSelectedDay());
        }
    }

    public int getSelectedYear() {
        Object item = yearWheelView.getCurrentItem();
        return item == null ? startYear : (Integer) item;
    }

    public int getSelectedMonth() {
        Object item = monthWheelView.getCurrentItem();
        return item == null ? startMonth : (Integer) item;
    }

    public int getSelectedDay() {
        Object item = dayWheelView.getCurrentItem();
        return item == null ? startDay : (Integer) item;
    }
}
