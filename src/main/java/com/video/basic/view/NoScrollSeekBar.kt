/*
 * A seek bar that ignores every touch: onTouchEvent returns false without calling super, so
 * dragging never moves it, while progress set from code still shows.
 */
package com.video.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class NoScrollSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatSeekBar(context, attrs, defStyleAttr) {

    // 不响应触摸，禁止拖动
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
