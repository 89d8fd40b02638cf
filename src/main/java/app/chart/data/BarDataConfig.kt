/*
 * Holds mutable settings for a bar chart: legend labels, bar width and spacing, and a nullable
 * list of data sets, each with its own entries, colour, label and flags. No code here reads or
 * checks these values.
 */
package app.chart.data

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry

class BarDataConfig {
    /**
     * 数据集：单组或多组
     */
    var dataSets: MutableList<ChartDataSet>? = null
    /**
     * 图例
     */
    var labels: MutableList<String>? = null
    /**
     * 单个柱子粗细
     */
    var barWidth = 0.3f
    /**
     * 组中每个柱子的间隔
     */
    var barSpace = 0.02f
    /**
     * 组之间的间隔
     */
    var groupSpace = 0.36f

    /**
     * One series of bars; entries stays null until assigned, and each field is set after creation
     * through the no-argument constructor below.
     */
    class ChartDataSet {
        var entries: MutableList<BarEntry>? = null

        /**
         * 柱子的颜色
         */
        var color = Color.RED

        /**
         * 柱子绑定的数据
         */
        var label: String? = null

        /**
         * 对应柱子是否要高亮
         */
        var isHighlighted = false

        /**
         * 是否显示
         */
        var isVisible = true

        /**
         * With two data sets the defaults add up to exactly one x unit: (0.3 + 0.02) × 2 + 0.36 =
         * 1.0.
         */
        constructor()
    }
}
