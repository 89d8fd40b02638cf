/*
 * A FrameLayout with no behavior of its own, which XML layouts can inflate through its attribute
 * constructor.
 */
package com.video.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class EmptyView extends FrameLayout {

    public EmptyView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
