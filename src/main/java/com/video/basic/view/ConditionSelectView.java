/*
 * Draws a horizontal set of chip TextViews from a list of models and keeps one selected index in
 * currentIndex. setDataList copies the list and calls refresh, which rebuilds every chip from
 * scratch. Each chip's click calls selectItem with its own index. selectItem updates currentIndex,
 * then the selected state of every child, then the listener. Colours follow the selected state, so
 * the chip background must be a state selector.
 */
package com.video.basic.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.basic.model.ConditionSelectModel;
import com.video.mars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of chips, one per ConditionSelectModel, exactly one of them selected. Tapping a chip
 * (or selectItem) selects it and hands its model to the listener.
 */
public class ConditionSelectView extends LinearLayout {

    public interface OnConditionSelectListener {
        void onConditionSelected(ConditionSelectModel data);
    }

    /**
     * Only the list is copied: later changes to the caller's list are not seen until setDataList
     * runs again. The models are shared, so a renamed model shows after refresh.
     */
    private final List<ConditionSelectModel> dataList = new ArrayList<>();
    /**
     * Index into dataList of the selected chip; it stays 0 even when the list is empty.
     */
    private int currentIndex = 0;
    private int itemBackgroundRes = R.drawable.selector_bg_008aff_f5f5f5_round_24;
    private OnConditionSelectListener callBack;

    public ConditionSelectView(Context context) {
        this(context, null);
    }

    public ConditionSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(16), dp(10), dp(16), dp(10));
    }

    public OnConditionSelectListener getCallBack() {
        return callBack;
    }

    public void setCallBack(OnConditionSelectListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows these choices. The selection keeps its index if it is still in range, else it goes
     * back to the first choice; the listener is not called.
     */
    public void setDataList(List<ConditionSelectModel> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Example: index 3 selected and a new list of 2 goes back to 0; with a list of 5 it stays
        // 3.
        if (currentIndex >= dataList.size()) {
            currentIndex = 0;
        }
        refresh();
    }

    /**
     * Redraws the chips, e.g. after a model's name changed.
     */
    public void refresh() {
        // Chips are rebuilt rather than updated, so each gets its index and selected state fresh
        // from the current data.
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            addView(createItem(i));
        }
    }

    /**
     * Selects the choice at index, as a tap on it would, and calls the listener.
     */
    public void selectItem(int index) {
        // Out-of-range indexes are ignored, leaving the selection and the listener untouched.
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        currentIndex = index;
        // Child i is the chip for item i, because refresh adds them in list order.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (callBack != null) {
            // Also called when the chip was already selected, so a repeat tap reports again.
            callBack.onConditionSelected(dataList.get(index));
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Background of every chip; a selector whose state_selected item marks the chosen one.
     */
    public void setItemBackground(int resId) {
        itemBackgroundRes = resId;
        // Existing chips are updated here; chips built later pick the value up from
        // itemBackgroundRes.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    private TextView createItem(final int index) {
        TextView item = new TextView(getContext());
        item.setText(dataList.get(index).getName());
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // White text while selected and the level-1 text colour otherwise. The selected entry must
        // come first, because the empty state set matches any state.
        item.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.WHITE, getResources().getColor(R.color.color_text_level_1)}));
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(14), dp(5), dp(14), dp(5));
        item.setBackgroundResource(itemBackgroundRes);
        item.setSelected(index == currentIndex);
        // index is captured per chip, so a click always selects that position.
        item.setOnClickListener(v -> selectItem(index));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Every chip, the last one included, gets a 10 dp gap on its right.
        params.rightMargin = dp(10);
        item.setLayoutParams(params);
        return item;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 gives 14.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
