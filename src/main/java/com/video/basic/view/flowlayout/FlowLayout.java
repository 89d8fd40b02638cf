/*
 * Places child views left to right and starts a new row when the next child, with its margins,
 * would pass the width inside the padding, then aligns each row left, centered or right. onMeasure
 * walks the visible children to find the widest row and the total of the row heights. onLayout
 * repeats the same wrapping pass on the measured sizes, fills rows, lineHeights and lineWidths in
 * step by index, then places each row below the one before. Children must carry
 * MarginLayoutParams, which the generate methods supply.
 */
package com.video.basic.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.video.mars.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * Rebuilt on every onLayout pass; entry n holds the views of row n, matching lineHeights and
     * lineWidths at the same index.
     */
    public List<List<View>> rows = new ArrayList<List<View>>();
    public List<Integer> lineHeights = new ArrayList<>();
    /**
     * Flowlayout每行的宽度
     */
    public List<Integer> lineWidths = new ArrayList<>();
    /**
     * 当前行的子View
     */
    public List<View> currentLine = new ArrayList<>();

    /**
     * onLayout aligns rows left for -1, centers them for 0 and aligns them right for 1.
     */
    public int gravity;

    public FlowLayout(Context context){
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs,defStyleAttr);
        TypedArray a =context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Defaults to -1, left alignment, when the attribute is absent.
        gravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity,-1);
        // 从右到左的语言环境下左右对齐互换
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // Negation swaps -1 and 1 and leaves 0 (center) unchanged, so even the default becomes
            // right alignment in a right-to-left locale.
            gravity = -gravity;
        }
        a.recycle();

    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Must produce MarginLayoutParams because onMeasure and onLayout cast every child's params
        // to that type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Clearing first stops repeated layout passes from adding rows on top of the rows from
        // earlier passes.
        rows.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();

        int cHeight;
        int cWidth = 0;

        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int j=0;j<childCount;j++){
            View child = getChildAt(j);
            if(child.getVisibility() ==View.GONE) continue;
            MarginLayoutParams imp = (MarginLayoutParams) child.getLayoutParams();
            int rWidth = child.getMeasuredWidth();
            int rHeight = child.getMeasuredHeight();
            int topMargin = imp.topMargin;
            int bottomMargin = imp.bottomMargin;

            // Worked case: with 300 px inside the padding, a row already holding 250 px and a 60
            // px child with no margins, the total is 310, which is more than 300, so the row is
            // closed and the child starts the next row.
            if(rWidth + lineWidth + imp.leftMargin + imp.rightMargin  > width - getPaddingLeft() - getPaddingRight()){
                lineHeights.add(lineHeight);
                rows.add(currentLine);
                lineWidths.add(lineWidth);
                lineHeight = rHeight + imp.topMargin + imp.bottomMargin;
                lineWidth = 0;
                currentLine = new ArrayList<>();
            }
            lineWidth += rWidth + imp.leftMargin + imp.rightMargin;
            lineHeight = Math.max(lineHeight,rHeight + imp.topMargin + imp.bottomMargin);
            currentLine.add(child);
        }
        // The loop records a row only when a later child starts a new one, so the last row is
        // added here; with no visible children this adds one row of width 0 and height 0.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        rows.add(currentLine);

        cHeight = getPaddingTop();
        cWidth = getPaddingLeft();

        int lineNum = rows.size();
        for (int line=0;line<lineNum;line++){
            currentLine = rows.get(line);
            lineHeight = lineHeights.get(line);
            lineWidth = lineWidths.get(line);

            switch (gravity) {
                case -1:
                    cWidth = getPaddingLeft();
                    break;
                case 0://居中
                    // lineWidth includes margins but not padding: with a width of 400, a lineWidth
                    // of 200 and a left padding of 10, the first child starts at 110.
                    cWidth = getPaddingLeft() + (width - lineWidth) / 2;
                    break;
                case 1://居右
                    // With a width of 400, 10 of padding on each side and a lineWidth of 200, the
                    // row starts at 180 and ends at 380, on the right padding edge.
                    cWidth = width - (lineWidth + getPaddingLeft()) - getPaddingRight();

                    // Reverses the stored row in place, so children are placed in the opposite
                    // order from the one in which they were added; since rows is rebuilt each
                    // pass, the reversal does not build up.
                    Collections.reverse(currentLine);
                    break;
            }

            for (int j=0;j<currentLine.size();j++){
                View child = currentLine.get(j);
                if(child.getVisibility() ==View.GONE) continue;
                MarginLayoutParams imp = (MarginLayoutParams) child.getLayoutParams();
                int cl = cWidth + imp.leftMargin;
                int ct = cHeight + imp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl,ct,cr,cb);
                // Advances by the child's full margin box, so the next child's left margin is
                // added after this child's right margin.
                cWidth += child.getMeasuredWidth() + imp.leftMargin + imp.rightMargin;
            }
            // Each row moves down by its tallest child plus that child's vertical margins.
            cHeight += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth=MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth=MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight=MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight=MeasureSpec.getMode(heightMeasureSpec);
        int cWidth = 0;
        int cHeight = 0;

        int width = 0;
        int height = 0;

        int childCount = getChildCount();

        int lineWidth=0;
        int lineHeight=0;
        for (int i=0;i<childCount;i++){
            View child = getChildAt(i);
            // A GONE child that is last still closes the pending row, because the final row's
            // width and height are otherwise added only when the last child is handled.
            if(child.getVisibility() ==View.GONE){
                if(i == childCount-1){
                    width=Math.max(lineWidth,width);
                    height+=lineHeight;
                }
                continue;
            }
            // ViewGroup.measureChild accounts for this view's padding but not the child's margins;
            // the margins are added separately below.
            measureChild(child,widthMeasureSpec,heightMeasureSpec);
            MarginLayoutParams imp = (MarginLayoutParams) child.getLayoutParams();
            cWidth = child.getMeasuredWidth() + imp.leftMargin + imp.rightMargin;
            cHeight = child.getMeasuredHeight() + imp.topMargin + imp.bottomMargin;
            // Uses the same wrap rule as onLayout, but against the size from the spec instead of
            // getWidth().
            if(lineWidth+cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()){
                width = Math.max(width,lineWidth);
                lineWidth = cWidth;
                height += lineHeight;
                lineHeight = cHeight;
            }else{
                lineWidth +=cWidth;
                lineHeight = Math.max(lineHeight,cHeight);
            }
            if(i == childCount -1){
                width=Math.max(lineWidth,width);
                height += lineHeight;

            }
        }
        // An EXACTLY spec takes the given size; any other mode uses the content size plus padding,
        // without comparing it to an AT_MOST limit.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY)? sizeWidth : width+ getPaddingLeft() + getPaddingRight(), (modeHeight == MeasureSpec.EXACTLY)? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }
}
