/*
 * Sets up a bar chart with fixed styling once at construction, then rebuilds its data on each
 * setDataSource call. Visible data sets from the config become bar sets. With more than one set,
 * the bars are grouped from x = 0 and the axis labels are centred. With a single set, each bar
 * sits at its own x value. The config's labels are stored in xAxisValues, and the x-axis formatter
 * then reads them by index, so setDataSource must assign them before it builds that formatter.
 */
package com.video.basic.view.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.video.mars.R.color as ColorResources
import app.chart.data.BarDataConfig
import app.chart.data.ChartTag
import app.common2.LogUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

class MarsBarChart @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    BarChart(context, attributeSet),
    ChartTag {

    init {
        //是否绘制背景
        this.setDrawGridBackground(false)
        //是否绘制描述信息
        this.description.isEnabled = false
        //表设置
        this.xAxis.position = XAxis.XAxisPosition.BOTTOM
        this.xAxis.setDrawGridLines(false)
        this.xAxis.textColor = Color.parseColor("#666666")
        this.xAxis.textSize = 6f
        // The left axis starts at zero, and its tick labels are shortened by UnitValueFormatter.
        this.axisLeft.axisMinimum = 0f
        this.axisLeft.valueFormatter = UnitValueFormatter()
        this.axisLeft.setDrawAxisLine(false)
        this.axisLeft.gridColor = Color.parseColor("#F5F5F5")
        this.axisLeft.textColor = Color.parseColor("#666666")
        this.axisLeft.textSize = 6f
        this.axisRight.isEnabled = false
        this.legend.isEnabled = false
        this.setTouchEnabled(false)
        this.setDragEnabled(false)
        this.setScaleEnabled(false)

        //无数据的时候显示
        this.setNoDataText("暂无数据")
        this.setNoDataTextColor(resources.getColor(ColorResources.color_text_level_1))
    }

    /**
     * This property comes from ChartTag, and the custom setter only adds logging.
     */
    override var xAxisValues: List<String>? = null
        set(value) {
            field = value
            LogUtil.logInfo(msg = "x 轴的数据为 $value")
        }

    fun setDataSource(dataSource: BarDataConfig?){
        LogUtil.logInfo(msg = "柱状图设置了新数据 $dataSource")
        this.removeAllViews()
        // A null config stops here, before the labels, data or axis settings change.
        if (null == dataSource) {
            return
        }
        this.xAxisValues = dataSource.labels
        val barData = BarData()
        // If dataSets is null, the chart gets an empty BarData, and sets that are not visible are
        // skipped.
        dataSource.dataSets?.forEach {
            if (it.isVisible) {
                val set = BarDataSet(it.entries, it.label)
                set.color = it.color
                set.isHighlightEnabled = it.isHighlighted
                barData.addDataSet(set)
            }
        }
        this.setData(barData)
        barData.barWidth = dataSource.barWidth
        barData.setDrawValues(false)
        // A minimum of 0 matches the fromX of 0 passed to groupBars below.
        this.xAxis.axisMinimum = 0f
        //多于一组数据时按组排列
        val data = this.getBarData()
        if (data.dataSetCount > 1) {
            // Bar groups are laid out from x = 0 with the configured group and bar spacing, one group
            // per x value, so the axis ends where the last group ends.
            this.xAxis.axisMaximum = data.getGroupWidth(dataSource.groupSpace, dataSource.barSpace) * data.maxEntryCountSet.entryCount
            // Centred labels put each index label in the middle of its group, not at the group's
            // left edge.
            this.xAxis.setCenterAxisLabels(true)
            // The group width is (barWidth + barSpace) × set count + groupSpace. For example,
            // barWidth 0.3, barSpace 0.05, groupSpace 0.3 and 2 sets give 1.0 per group, so 5
            // entries end the axis at 5.
            this.groupBars(
                0f,
                dataSource.groupSpace,
                dataSource.barSpace
            )
        } else {
            // With one set, the axis maximum follows the data again, which clears any maximum left
            // over from an earlier grouped call.
            this.xAxis.resetAxisMaximum()
            this.xAxis.setCenterAxisLabels(false)
        }
        // The formatter rounds each x value to an index into xAxisValues and shows nothing for
        // indexes outside the list.
        this.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValues)
        this.invalidate()
    }

    class UnitValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Worked examples: 12345 gives "1.2w", 1500 gives "1.5k" and 12 gives "12.0". The
            // decimal separator follows the default locale.
            if (value > 9999.toFloat()) {
                // 将float类型的value转为保留一位小数的字符串
                return String.format("%.1f", (value / 10000.0)) + "w"
            }
            if (value > 999.toFloat()) {
                // 将float类型的value转为保留一位小数的字符串
                return String.format("%.1f", (value / 1000.0)) + "k"
            }
            return String.format("%.1f", (value))
        }
    }
}
