package com.video.basic.view.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.video.mars.R.color as ColorResources
import app.chart.data.PieChartData
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieDataSet
import f.d.b.a.d.n
import f.d.b.a.e.f_2

class MarsPieChart @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    PieChart(context, attributeSet) {

    init {
        // Legend, hole and no-data settings are applied once at construction, before any data
        // arrives.
        initLegend()
    }

    fun setDataSource(pieData: PieChartData?){
        // With null data the chart keeps its previous data and only loses child views.
        removeAllViews()
        if (null == pieData) {
            return
        }
        // The data set label is empty, so the legend relies on entry labels rather than a set
        // title.
        val dataSet = PieDataSet(pieData.entries, "")
        dataSet.a(pieData.colors)
        dataSet.c(1f)//设置两个 PiePart 之间的距离
        dataSet.b(0f)//设置选中的 PiePart 突出长度
        dataSet.a(pieData.drawValues)


        val data = n()
        data.a(dataSet)
        // The selected index from the data source is passed straight to the pie data object.
        data.b(pieData.selectedIndex)
        data.a(f_2())
        this.setData(data)
        this.invalidate()
    }


    fun initLegend() {
        //饼图描述
        val desc = this.description
        desc.a(false)

        setTouchEnabled(false)//是否允许触摸


        // 饼图折线图例设置
        this.legend.a(Legend.LegendForm.CIRCLE)//设置图例形状
        //图例在饼状图中的位置
        if (this.legend != null) this.legend.a(Legend.LegendVerticalAlignment.CENTER)
        if (this.legend != null) this.legend.a(Legend.LegendHorizontalAlignment.RIGHT)
        if (this.legend != null) this.legend.a(Legend.LegendOrientation.VERTICAL)
        // This offset is set again below to -25, so the later value is the one in effect.
        this.legend.b(-40f)

        //饼状图上的图例标示
        if (this.legend != null) this.legend.d(6f)//设置图例实体之间延X轴的距离（只在水平轴向下有效）
        if (this.legend != null) this.legend.f(0f)//设置图例实体之间延Y轴的距离
        if (this.legend != null) this.legend.c(5f)//设置图例标签文本的大小
        if (this.legend != null) this.legend.a(Color.parseColor("#8C8C8C"))//图标字体颜色
        this.legend.a(12f)//设置图例标签的大小
        this.legend.b(-25f)
        this.legend.i()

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
