/*
 * Plain mutable holder of slice entries, their colours and the draw-values flag; both lists start
 * empty.
 */
package app.chart.data

import com.github.mikephil.charting.data.PieEntry

/**
 * What MarsPieChart draws: one slice per entry, coloured in turn from colors.
 */
class PieChartData {
    var entries: List<PieEntry> = ArrayList()
    var colors: List<Int> = ArrayList()
    /**
     * Whether the value of each slice is drawn on it.
     */
    var drawValues: Boolean = false
}
