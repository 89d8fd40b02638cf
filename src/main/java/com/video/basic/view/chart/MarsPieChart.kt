/*
 * Sets up a pie chart with fixed styling on construction, and setDataSource later wraps the
 * supplied entries and colours in a single data set. The init block runs initLegend, which turns
 * off the description and touch, puts a vertical circle legend on the right, removes the centre
 * hole and sets the no-data message. Each setDataSource call replaces the chart data and redraws
 * it, and a null input leaves the chart data as it was.
 */
package com.video.basic.view.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.video.mars.R.color as ColorResources
import app.chart.data.PieChartData
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter

class MarsPieChart @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    PieChart(context, attributeSet) {

    init {
        initLegend()
    }

    fun setDataSource(pieData: PieChartData?){
        removeAllViews()
        if (null == pieData) {
            return
        }
        // The set label is empty, and the legend entries take their labels from the entries
        // themselves.
        val dataSet = PieDataSet(pieData.entries, "")
        dataSet.setColors(pieData.colors)
        dataSet.sliceSpace = 1f//设置两个 PiePart 之间的距离
        dataSet.selectionShift = 0f//设置选中的 PiePart 突出长度
        // Whether value text is drawn depends on the input, so the colour and formatter below only
        // show when this is true.
        dataSet.setDrawValues(pieData.drawValues)


        val data = PieData()
        data.addDataSet(dataSet)
        // Value text uses the same secondary text colour as the no-data message.
        data.setValueTextColor(context.resources.getColor(ColorResources.color_text_level_2))
        // PercentFormatter adds a percent sign to each entry value. Percent mode is not turned on
        // here, so the number shown is the entry value itself.
        data.setValueFormatter(PercentFormatter())
        this.setData(data)
        this.invalidate()
    }


    fun initLegend() {
        //饼图描述
        val desc = this.description
        desc.isEnabled = false

        setTouchEnabled(false)//是否允许触摸


        // 饼图折线图例设置
        this.legend.form = Legend.LegendForm.CIRCLE//设置图例形状
        //图例在饼状图中的位置
        if (this.legend != null) this.legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        if (this.legend != null) this.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        if (this.legend != null) this.legend.orientation = Legend.LegendOrientation.VERTICAL
        this.legend.yOffset = -40f

        //饼状图上的图例标示
        if (this.legend != null) this.legend.xEntrySpace = 6f//设置图例实体之间延X轴的距离（只在水平轴向下有效）
        if (this.legend != null) this.legend.yEntrySpace = 0f//设置图例实体之间延Y轴的距离
        // formSize is the size of the circle marker; the label text size is set separately with
        // textSize.
        if (this.legend != null) this.legend.formSize = 5f//设置图例标签文本的大小
        if (this.legend != null) this.legend.textColor = Color.parseColor("#8C8C8C")//图标字体颜色
        this.legend.textSize = 12f//设置图例标签的大小
        this.legend.yOffset = -25f

        //图饼样式
        this.setHoleRadius(0f)//设置饼图是否使用孔，和孔的半径 半径占饼图的百分比
        this.setTransparentCircleRadius(0f)//设置圆孔的半径

        //不绘制扇区上的标签
        this.setDrawEntryLabels(false)


        //无数据的时候显示
        this.setNoDataText("暂无数据")
        this.setNoDataTextColor(context.resources.getColor(ColorResources.color_text_level_2))
    }

}
