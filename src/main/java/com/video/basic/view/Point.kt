/*
 * Draws a filled, anti-aliased circle centred in the view. Its colour is read from the
 * Point_point_color attribute at construction, with grey when the attribute is absent, and can be
 * replaced later through setColor.
 */
package com.video.basic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.video.mars.R.styleable as StyleableRes
import kotlin.math.min

class Point @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    val paint = Paint()

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.Point)
        paint.color = attributes.getColor(StyleableRes.Point_point_color, Color.GRAY)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radius is half the shorter side. For example, a 40×20 px view gets a 10 px circle
        // that touches its top and bottom edges.
        val radius = min(width / 2f, height / 2f)
        canvas?.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    fun setColor(colorInt: Int) {
        paint.color = colorInt
    }
}
