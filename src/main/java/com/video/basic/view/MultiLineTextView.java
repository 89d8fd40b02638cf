/*
 * Builds a vertical, centred pair of single-line TextViews in code and exposes setters that pass
 * straight through to one of them. The constructors chain down to the three-argument one, which
 * creates both children, styles them, adds them top first and then reads the layout's text
 * attribute into the lower one. Both views are final and made once, so every setter and getter
 * works as soon as construction returns.
 */
package com.video.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.mars.R;

/**
 * Two centred lines: a number on top and its label below. Written in Java so callers can use
 * both setTopViewText(x) and topViewText = x.
 */
public class MultiLineTextView extends LinearLayout {
    private final TextView topView;
    private final TextView bottomView;

    public MultiLineTextView(Context context) {
        this(context, null);
    }

    public MultiLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts the dp sizes below to pixels, and the int casts truncate: at density 2.75 the
        // 2dp drawable padding becomes 5px and the 4dp top margin becomes 11px.
        float density = getResources().getDisplayMetrics().density;

        topView = new TextView(context);
        topView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        topView.setTextColor(getResources().getColor(R.color.color_text_level_0));
        topView.setGravity(Gravity.CENTER);
        // Keeps a long value on one line instead of wrapping and pushing the label down.
        topView.setSingleLine(true);
        addView(topView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        bottomView = new TextView(context);
        bottomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bottomView.setTextColor(getResources().getColor(R.color.color_text_level_2));
        bottomView.setGravity(Gravity.CENTER);
        bottomView.setSingleLine(true);
        bottomView.setCompoundDrawablePadding((int) (2 * density));
        LayoutParams bottomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This margin is the only gap between the two lines, because the top view has no margin.
        bottomParams.topMargin = (int) (4 * density);
        addView(bottomView, bottomParams);
        // The label comes from the layout's android:text; callers set the number.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // When the view is built from code with no attrs, the array holds no value, so getText
        // returns null and the label starts empty.
        bottomView.setText(a.getText(0));
        a.recycle();
    }

    public CharSequence getTopViewText() {
        return topView.getText();
    }

    public void setTopViewText(CharSequence text) {
        topView.setText(text);
    }

    public CharSequence getBottomViewText() {
        return bottomView.getText();
    }

    public void setBottomViewText(CharSequence text) {
        bottomView.setText(text);
    }

    public void setTopViewColor(int color) {
        topView.setTextColor(color);
    }

    public void setTopViewTypeface(Typeface typeface) {
        topView.setTypeface(typeface);
    }

    /**
     * Drawables around the bottom text (null for none), drawn at their intrinsic size.
     */
    public void setBottomViewDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        bottomView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
