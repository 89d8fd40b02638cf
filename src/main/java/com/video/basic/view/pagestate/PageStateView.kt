/*
 * A FrameLayout container whose inflation hook only passes through to its parent.
 */
package com.video.basic.view.pagestate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PageStateView(context: Context, attr: AttributeSet) : FrameLayout(context, attr){

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
