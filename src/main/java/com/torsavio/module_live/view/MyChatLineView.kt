/*
 * Extends the line chart with touch handling that decides, on the first move of each gesture,
 * whether the parent may intercept it. Mostly horizontal drags keep the touch in the chart, and
 * mostly vertical ones leave it to the parent. Every event is still passed on to the chart's own
 * handling.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs

class MyChatLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    private var touchStartX: Float = 0.0f
    private var touchStartY: Float = 0.0f
    private var hasMoved = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            touchStartY = event.y
            hasMoved = false
        } else if (event != null && MotionEvent.ACTION_MOVE == event.action) {
            // 首次移动时按方向决定是否拦截父容器的滑动
            if (!hasMoved) {
                // Example: a move of 30 px right and 10 px down gives 30 > 10, so the parent is
                // told not to intercept; later moves in the same gesture skip this check.
                parent?.requestDisallowInterceptTouchEvent(
                    abs(event.x - touchStartX) > abs(event.y - touchStartY)
                )
            }
            hasMoved = true
        } else if ((event != null && MotionEvent.ACTION_UP == event.action) || (event != null && MotionEvent.ACTION_CANCEL == event.action)) {
            touchStartX = 0.0f
            touchStartY = 0.0f
            hasMoved = false
        }
        return super.onTouchEvent(event)
    }
}
