/*
 * Builds its own children in code: a bold title and a vertical container that setDataList fills
 * with horizontal rows of tiles. Models are split into rows of three. Each row's three cells share
 * its width equally, so columns line up from row to row. Each tile is a MultiLineTextView with the
 * value on top and the model's title underneath.
 */
package com.video.basic.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.video.basic.model.MasterDetailDataModel
import com.video.basic.utils.AppUtil
import com.video.mars.R.color as ColorResources

/**
 * A titled block of data tiles, three to a row: each tile shows a value over its title.
 */
class MasterDetailDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    /**
     * Holds only the rows, so it can be cleared on every setDataList while the title stays.
     */
    private val gridLayout = LinearLayout(context)

    init {
        orientation = VERTICAL
        setPadding(dp(16), dp(12), dp(16), dp(12))

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setTextColor(resources.getColor(ColorResources.color_text_level_0))
        titleView.typeface = Typeface.DEFAULT_BOLD
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        gridLayout.orientation = VERTICAL
        addView(gridLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLeftTitle(title: String) {
        titleView.text = title
    }

    fun setTitleVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        titleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * One tile per model: valueStr when set, else value as a short number; the value takes the
     * model's color when it has one.
     */
    fun setDataList(list: List<MasterDetailDataModel>?) {
        // A null list leaves the grid empty.
        gridLayout.removeAllViews()
        // Example: seven models give rows of 3, 3 and 1, and the last row gets two blank cells.
        list?.chunked(COLUMNS)?.forEach { rowItems ->
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            val rowParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Every row, the first included, sits 12 dp below whatever is above it.
            rowParams.topMargin = dp(12)
            gridLayout.addView(row, rowParams)
            for (column in 0 until COLUMNS) {
                val model = rowItems.getOrNull(column)
                // Empty cells of the last row keep the tiles above and below aligned.
                val cell = if (model == null) View(context) else createTile(model)
                // Width 0 with weight 1 gives each of the three cells a third of the row.
                row.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    private fun createTile(model: MasterDetailDataModel): View {
        val tile = MultiLineTextView(context)
        tile.setTopViewTypeface(Typeface.DEFAULT_BOLD)
        // valueStr takes precedence whenever it is non-null.
        tile.setTopViewText(model.getValueStr() ?: AppUtil.formatNumber(model.getValue()))
        tile.setBottomViewText(model.getTitle())
        // Without a colour the tile's top colour is left untouched.
        model.getColor()?.let { tile.setTopViewColor(it) }
        return tile
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 1.5 gives 18.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        private const val COLUMNS = 3
    }
}
