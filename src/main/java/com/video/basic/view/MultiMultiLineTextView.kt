/*
 * Rebuilds a horizontal row of MultiLineTextView items from a list of pairs, with each pair's
 * value turned into text and its first element used as the label. A typeface passed to
 * setTopViewTypeface is kept in a field, so items made by later setDataSource calls get it too.
 */
package com.video.basic.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.video.basic.utils.AppUtil

/**
 * A row of MultiLineTextViews of equal width, one per (label, value) pair: the value on top,
 * the label below.
 */
class MultiMultiLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var topViewTypeface: Typeface? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Pairs are (label, value); Int and Long values are shortened by AppUtil.formatNumber.
     */
    fun setDataSource(dataList: List<Pair<String, Any?>>?) {
        // Each call replaces the whole row, and a null list leaves the row empty.
        removeAllViews()
        dataList?.forEach { pair ->
            val itemView = MultiLineTextView(context)
            itemView.setTopViewText(formatValue(pair.second))
            itemView.setBottomViewText(pair.first)
            topViewTypeface?.let { itemView.setTopViewTypeface(it) }
            // Zero width with weight 1 splits the row evenly, so four items in a 400px row get
            // 100px each.
            addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Applies to the items shown now and to those of later setDataSource calls.
     */
    fun setTopViewTypeface(typeface: Typeface) {
        topViewTypeface = typeface
        for (i in 0 until childCount) {
            (getChildAt(i) as? MultiLineTextView)?.setTopViewTypeface(typeface)
        }
    }

    private fun formatValue(value: Any?): String {
        return when (value) {
            // Null shows as an empty top line, and types other than Int and Long fall back to
            // toString, so 2.5 shows as 2.5.
            null -> ""
            is Int -> AppUtil.formatNumber(value)
            is Long -> AppUtil.formatNumber(value)
            else -> value.toString()
        }
    }
}
