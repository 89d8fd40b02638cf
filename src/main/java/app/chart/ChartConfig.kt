/*
 * Mutable holder for a bar chart: per-series entries, color, label and visibility, plus shared x
 * labels and bar spacing values.
 */
package app.chart

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry

/**
 * 图表配置数据类
 */
class ChartConfig {
    var dataSets: List<DataSet>? = null

    var labels: List<String>? = null

    var barSpace = 0.2f
    var groupSpace = 0.3f
    var barWidth = 0.02f

    class DataSet {
        var entries: List<BarEntry>? = null
        var color = Color.RED
        var label: String? = null
        var visible = false
    }
}
