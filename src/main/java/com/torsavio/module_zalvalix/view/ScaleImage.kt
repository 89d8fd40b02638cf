/*
 * Turns a drag on the image into step-by-step deltas for a listener; the resizing itself is left
 * to the listener.
 */
package com.torsavio.module_zalvalix.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The resize handle of the floating prompter: a drag on it reports how far the finger moved since
 * the last move.
 */
class ScaleImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnScaledListener {
        fun onScaled(dx: Float, dy: Float, event: MotionEvent)
    }

    /**
     * Optional; without it drags are still consumed but nothing changes.
     */
    var onScaledListener: OnScaledListener? = null

    /**
     * Last raw position seen; each move reports the difference from it and then stores the new
     * position.
     */
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Up and cancel need no handling, because the next down resets lastX and lastY.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The drag resizes the float instead of moving it.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Raw coordinates are screen-based, so deltas stay correct while the float moves
                // or resizes under the finger.
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at x 100, then moves to 104 and 110, reports dx 4 and then 6.
                onScaledListener?.onScaled(event.rawX - lastX, event.rawY - lastY, event)
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Always consumes the event, so the handle gets the whole gesture and no click listener
        // runs.
        return true
    }
}
