/*
 * Fills the FlowLayout with one child per adapter item and rebuilds every child whenever the
 * adapter reports a change. setAdapter registers this view as the adapter's change listener before
 * the first build, and onChanged repeats that build from the stored adapter. Click handling reads
 * the listener field at tap time, so the listener may be set before or after the adapter.
 */
package com.video.basic.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.flow.TagAdapter;

/**
 * A FlowLayout whose children are the tags of a TagAdapter; a tap on a tag goes to the
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        addTags(adapter);
    }

    @Override
    public void onChanged() {
        addTags(tagAdapter);
    }

    /**
     * Declared generic so the wildcard adapter is captured as one T, which lets the result of
     * getItem be passed back to getView.
     */
    private <T> void addTags(TagAdapter<T> adapter) {
        removeAllViews();
        // 5dp rounded to the nearest pixel: at density 3 this is 15 + 0.5 = 15.5, truncated to
        // 15px.
        int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // onMeasure and onLayout need MarginLayoutParams; a view without params gets 5dp
            // margins around it.
            ViewGroup.LayoutParams params = tagView.getLayoutParams();
            MarginLayoutParams marginParams;
            if (params == null) {
                marginParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                marginParams.setMargins(margin, margin, margin, margin);
            } else if (params instanceof MarginLayoutParams) {
                marginParams = (MarginLayoutParams) params;
            } else {
                // Copies only width and height from the source params, so the margins stay zero.
                marginParams = new MarginLayoutParams(params);
            }
            // Replaces any click listener the adapter's view already had. The position is the
            // item's index in this build.
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView, marginParams);
        }
    }
}
