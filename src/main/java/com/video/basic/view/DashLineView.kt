/*
 * Paints one stroked path with a dash effect. onMeasure sizes the view to the stroke when the
 * height is wrap_content. onDraw rebuilds the path from the current size and padding.
 */
package com.video.basic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.video.mars.R.color as ColorResources

/**
 * A horizontal dashed line across the view's width, centred vertically.
 */
class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Density scales all sizes below: the stroke is 1 dp, with dashes 4 dp long and gaps of 3 dp.
     */
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        paint.style = Paint.Style.STROKE
        paint.color = resources.getColor(ColorResources.color_text_level_4)
        paint.strokeWidth = density
        paint.pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content height is the line's own thickness.
        val lineHeight = Math.ceil(paint.strokeWidth.toDouble()).toInt() + paddingTop + paddingBottom
        // Width takes the spec's size; resolveSize keeps an exact height and caps this one at an
        // at-most limit.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(lineHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centre of the content area: height 20 with 4 top and 2 bottom padding gives y = 4 + 7 =
        // 11.
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Reset on every draw so the path never grows across frames.
        path.reset()
        path.moveTo(paddingLeft.toFloat(), y)
        path.lineTo((width - paddingRight).toFloat(), y)
        canvas.drawPath(path, paint)
    }
}
