/*
 * A ConstraintLayout composite that inflates a description text, a BarChart, a RadioGroup and a
 * bottom line. Construction configures a non-interactive chart: x labels along the bottom, a left
 * axis starting at zero and formatted by WanValueFormatter, and no right axis. It also registers
 * this view for RadioGroup changes and builds the checked and unchecked text colours.
 * setSelectConditionList adds one radio button per pair and uses the pair's Int as the button id.
 * onCheckedChanged forwards that id to the CheckConditionListener. setChartData turns a
 * ChartConfig into BarData and groups the bars when there is more than one data set.
 */
package com.torsavio.rank.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.video.mars.R
import app.chart.ChartConfig
import app.rank.binding.RankAccountChartBinding
import app.common2.LogUtil
import app.common2.dpToPx
import app.common2.setVisible
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * 柱状图公共view
 */
class MasterDetailBarChartView(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr), RadioGroup.OnCheckedChangeListener {

    private var binding: RankAccountChartBinding? = null
    private var chart: BarChart? = null
    private var checkListener: CheckConditionListener? = null

    // 按钮高度
    private val buttonHeight = dpToPx(28)
    /**
     * Serves both as each button's start margin and as its left and right padding.
     */
    private val buttonMargin = dpToPx(18)

    private var textColor:ColorStateList? = null

    init {
        binding = RankAccountChartBinding.inflate(LayoutInflater.from(context), this, true)
        initChart()
        binding?.radioGroup?.setOnCheckedChangeListener(this)
        // The colours must exist before setSelectConditionList runs, because every button it
        // creates uses them.
        textColor = createTextColors()
    }

    fun setChartDesc(chartDesc: CharSequence?, tf: Typeface = Typeface.DEFAULT) {
        binding?.chartDesc?.text = chartDesc
        binding?.chartDesc?.typeface = tf
    }

    private fun createTextColors(): ColorStateList{
        val colors = intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#111111"),
        )

        // ColorStateList returns the first state that matches, so the checked entry must come
        // first: checked buttons get white text, and the empty state catches every other case with
        // #111111.
        val states = Array<IntArray>(2){
            intArrayOf()
        }

        val checked = intArrayOf(android.R.attr.state_checked)
        states[0] = checked
        states[1] = intArrayOf()

        return ColorStateList(states,colors)
    }

    private fun initChart() {
        chart = binding?.chart
        chart?.setDrawBarShadow(false)
        chart?.setDrawValueAboveBar(false)
        chart?.getDescription()?.setEnabled(false)
        chart?.setDrawGridBackground(false)
        val xAxis: XAxis? = chart?.getXAxis()
        xAxis?.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis?.setDrawGridLines(false)
        // A granularity of 1 keeps x labels on whole indices, which IndexAxisValueFormatter maps
        // to positions in the labels list.
        xAxis?.setGranularity(1f)
        xAxis?.setTextColor(Color.parseColor("#8C8C8C"))
        xAxis?.setLabelRotationAngle(50f)

        //  y 轴
        chart?.axisLeft?.run {
            setGridColor(context.resources.getColor(R.color.color_line))
            setGridLineWidth(1f)
            // Bars always start from zero, even when every value is large.
            setAxisMinimum(0f)
            setValueFormatter(WanValueFormatter())
            setDrawAxisLine(false)
            setTextColor(Color.parseColor("#999999"))
        }
        chart?.axisRight?.setEnabled(false)

        val legend = chart?.legend
        legend?.apply {
            setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
            setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            setOrientation(Legend.LegendOrientation.HORIZONTAL)
            setFormSize(6f)
            setXEntrySpace(20f)
            setTextSize(10f)
            setTextColor(Color.parseColor("#8C8C8C"))
            setYOffset(30f)
        }

        chart?.apply {
            // 触摸
            setTouchEnabled(false)
            setDragEnabled(false)
            setScaleEnabled(false)
            // 没有数据
            setNoDataText("暂无数据")
            setNoDataTextColor(Color.parseColor("#666666"))
            // Refreshes the empty chart so the no-data text shows until setChartData supplies
            // data.
            notifyDataSetChanged()
        }


    }

    /**
     * 数值大于 9999 时以万（w）为单位显示
     */
    class WanValueFormatter : ValueFormatter() {
        override fun getFormattedValue(f: Float): String {
            // Example: 12345 becomes 1.2345 and shows as "1.2w", while 9999 shows as "9999.0". The
            // decimal separator follows the default locale.
            return if (f > 9999) {
                val va = f / 10000.toDouble()
                String.format("%.1f", va) + "w"
            } else {
                String.format("%.1f", f)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        LogUtil.logError(msg = "checkedId = $checkedId")
        // checkedId is the Int from the pair that setSelectConditionList assigned as the button
        // id. The event is dropped if no listener is set.
        checkListener?.onConditionChecked(checkedId)
    }

    fun setBottomLineVisible(visible: Boolean) {
        binding?.bottomLine?.run {
            setVisible(visible)
        }
    }


    /**
     * 设置柱状图数据
     * @param chartConfig 图表数据
     */
    fun setChartData(
        chartConfig: ChartConfig?
    ) {
        chart?.removeAllViews()

        chartConfig?.run {
            // Because run is inline, this return exits setChartData itself, so the chart keeps
            // whatever data it had before.
            if (dataSets == null) return

            // Labels are indexed by x position, so the label at index i names the bars at x = i.
            chart?.getXAxis()?.setValueFormatter(IndexAxisValueFormatter(labels))

            val data = BarData()
            dataSets?.forEach {
                val set = BarDataSet(it.entries, it.label)
                set.setColor(it.color)
                // Highlighting is enabled only for data sets whose visible flag is true; every set
                // is still added and drawn.
                set.setHighlightEnabled(it.visible)
                data.addDataSet(set)
            }


            // The bar width must be set before groupBars, which uses it to compute group spacing.
            data.setBarWidth(barWidth)
            LogUtil.logError(msg = "barWidth $barWidth")
            // This value is only logged; it falls back to 1f when the chart is null.
            val axisMinimum: Float = chart?.getXAxis()?.getAxisMinimum() ?: 1f
            LogUtil.logError(msg = "axisMinimum = $axisMinimum")

            data.setDrawValues(false)
            chart?.setData(data)
            // 当数据大于 1 个的时候， 需要设置成组模式
            if ((dataSets?.size ?: 0) > 1) {
                // 设置成组模式，居中
                chart?.getXAxis()?.setCenterAxisLabels(true)
                // Groups start at x = 0. For example, with two sets, a bar width of 0.3, barSpace
                // of 0.05 and groupSpace of 0.3, each group spans 0.3 + 2 × 0.35 = 1.0, so each
                // group fills one x unit.
                data.groupBars(0f, groupSpace, barSpace)
            }
            chart?.invalidate()
            // 刷新
            chart?.notifyDataSetChanged()

        }

    }

    // 设置请求条件的回调
    fun setOnCheckConditionListener(checkListener: CheckConditionListener) {
        this.checkListener = checkListener
    }

    /**
     * 查看条件
     */
    fun setSelectConditionList(
        conditionList: ArrayList<Pair<String, Int>>?,
        checkedPair: Pair<String, Int>
    ) {
        // Each call appends buttons to those already in the group; none are removed.
        conditionList?.forEach {
            val v = RadioButton(context)
            v.layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                buttonHeight
            ).also { it.gravity = Gravity.CENTER; it.marginStart = buttonMargin }
            v.setPadding(buttonMargin, 0, buttonMargin, 0)
            v.text = it.first
            v.setBackgroundResource(R.drawable.selector_bg_008aff_f5f5f5_round_24)
            v.setTextColor(textColor)
            v.textSize = 14f
            v.buttonDrawable = null

            // Button ids come straight from the pairs, so two pairs with the same Int produce
            // buttons that report the same id.
            v.id = it.second

            // Pair equality compares both the text and the Int, so only an exact match starts
            // checked.
            v.isChecked = it == checkedPair
            binding?.radioGroup?.addView(v)
        }
    }

    interface CheckConditionListener {
        /**
         * 点击不同条件回调
         * @param checkedId 点击的id
         */
        fun onConditionChecked(checkedId: Int)
    }
}
