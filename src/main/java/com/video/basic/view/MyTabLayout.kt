/*
 * TabLayout subclass that also serves as its own tab listener and reads a text size and a bold
 * flag from XML attributes. Its c override builds a centred TextView from those values and the
 * tab's e text, then passes it to the tab's a. b passes null to the same call, and a does nothing.
 */
package com.video.basic.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.tabs.TabLayout
import com.video.basic.R
import com.video.basic.common.ViewUtils

class MyTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Text size in pixels for the view built in c. It is 16 dp through ViewUtils.dp2px when the
     * attribute is absent.
     */
    var selectedSize = 0f
    private var bold = false

    init {
        loadAttributes(context, attrs)
        // Attributes load first, so selectedSize and bold are set before a runs with this view.
        a(this)
    }

    /**
     * Affects only views built by later c calls.
     */
    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    /**
     * 分析属性源
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout)
        selectedSize = typedArray.getDimensionPixelSize(
            R.styleable.MyTabLayout_selectTextSize, ViewUtils.dp2px(16)
        ).toFloat()
        bold = typedArray.getBoolean(R.styleable.MyTabLayout_isBold, false)
        typedArray.recycle()
    }

    override fun c(tab: TabLayout.Tab?) {
        val view = TextView(context)
        // Uses COMPLEX_UNIT_PX because selectedSize already holds pixels; reading it as sp would
        // scale it twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
        view.setTextColor(resources.getColor(R.color.color_main))
        val textPaint = view.paint
        textPaint.isFakeBoldText = bold
        view.text = tab?.e()
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        tab?.a(view)
    }

    override fun b(tab: TabLayout.Tab?) {
        tab?.a(null as View?)
    }

    override fun a(tab: TabLayout.Tab?) {
    }


}
