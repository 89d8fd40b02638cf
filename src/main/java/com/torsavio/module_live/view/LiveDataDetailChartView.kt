/*
 * Draws live-stream statistics as a line chart with a three-button radio group above it, and shows
 * summary lines for the average growth rate and the peak value. setData takes one list from the
 * model (viewers, likes or heat, chosen by type) and builds three entry lists that share an x
 * index. It also puts matching time labels on the x axis, draws the growth list first and then
 * lets the radio group swap which list is drawn. setLiveStatus and every setData call decide
 * whether the summary lines or the no-data text are visible. Button texts, button background,
 * small-text size and line color come from XML attributes read once at construction.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.setVisible
import app.live.binding.LiveLayoutLiveDataChartBinding
import com.torsavio.module_live.R
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.torsavio.module_live.model.MoodsDataModel
import com.torsavio.module_live.model.MoodsNumberModel
import com.video.basic.enum_.LiveStatus

class LiveDataDetailChartView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    companion object {
        private const val GROWTH_RATE_FORMAT = "%s/分钟"
        private const val VISITOR_GROWTH_FORMAT = "%s人/分钟"
    }

    /**
     * Defaults to red and is replaced by lcv_lineChartColor; styleDataSet reads it each time a
     * data set is built.
     */
    private var chartColor = Color.RED
    /**
     * Stays -1 when lcv_buttonSmallSize is absent, and setButtonText only shrinks the braced text
     * when this is above zero.
     */
    private var buttonSmallSize = -1
    /**
     * Holds a LiveStatus ordinal, END until setLiveStatus is called.
     */
    private var liveStatus = LiveStatus.END.ordinal

    /**
     * Item i of the source list becomes entry i in each list, so all three lists share x values 0,
     * 1, 2 and so on.
     */
    private var countEntries = ArrayList<Entry>()
    private var extraEntries = ArrayList<Entry>()
    private var growthEntries = ArrayList<Entry>()

    /**
     * Set by initChart so populateEntries can install new time labels on every setData.
     */
    private var xAxis: XAxis? = null

    /** 横坐标时间标签 */
    private var timeLabels = ArrayList<String>()

    /**
     * Declared above the init block, so Kotlin inflates the layout before init runs, and every
     * init step depends on binding.
     */
    private var binding: LiveLayoutLiveDataChartBinding? =
        LiveLayoutLiveDataChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * type selects the list: 1 is viewers, 2 is likes and 3 is heat. Each call replaces the
     * entries and time labels an earlier call left.
     */
    fun setData(data: MoodsDataModel?, type: Int) {
        // The chart and axis labels are rebuilt first, then the text lines above the chart.
        populateEntries(data, type)
        updateSummary(data, type)
    }

    fun setLiveStatus(liveStatus: Int) {
        this.liveStatus = liveStatus
        refreshStatusVisibility()
    }

    init {
        // Must run first: it sets buttonSmallSize before the button texts are formatted, and it
        // sets chartColor before any data set is styled.
        readAttributes(context, attrs)
        initLayout()
        bindListeners()
        initChart()
    }

    private fun bindListeners() {
        binding?.radioGroup?.setOnCheckedChangeListener(this)

    }

    private fun initLayout() {
    }

    /** 状态变化后刷新顶部文案的显示隐藏 */
    private fun refreshStatusVisibility() {
        // A no-data status shows only firstText and hides both the average-rate line and the peak
        // line.
        val liveNoData = LiveStatus.isNoDataStatus(liveStatus)
        binding?.maxValueAverDesc?.setVisible(!liveNoData)
        binding?.firstText?.setVisible(liveNoData)
        binding?.secondText?.setVisible(!liveNoData)
    }

    /** 根据所选按钮切换图表数据 */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The first button shows growth per minute, the second shows running totals and the third
        // shows extraEntries (online viewers, filled only for the viewers chart). Any other id
        // leaves the chart unchanged.
        val entries = when (checkedId) {
            R.id.rbFirstCheck -> growthEntries
            R.id.rbSecondCheck -> countEntries
            R.id.rbThirdCheck -> extraEntries
            else -> return
        }
        updateChart(entries)
    }

    /** 更新图表数据 */
    private fun updateChart(entries: ArrayList<Entry>) {
        // An empty list clears the chart, so it shows the no-data text set in initChart instead of
        // an empty axis.
        if (entries.isNotEmpty()) {
            binding?.lineChart?.data = createLineData(entries)
        } else {
            binding?.lineChart?.clear()
        }
        binding?.lineChart?.invalidate()
    }

    /** 设置按钮背景 */
    private fun setButtonBackgroundRes(@DrawableRes resId: Int) {
        // -1 is the default when the attribute is absent, which leaves the layout's backgrounds;
        // only the first two buttons are changed here.
        if (resId == -1) return
        binding?.firstCheck?.setBackgroundResource(resId)
        binding?.secondCheck?.setBackgroundResource(resId)

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LiveDataDetailChartView)

        val firstText = array.getString(R.styleable.LiveDataDetailChartView_lcv_firstRadioButtonText)
        val secondText =
            array.getString(R.styleable.LiveDataDetailChartView_lcv_secondRadioButtonText)
        val thirdText = array.getString(R.styleable.LiveDataDetailChartView_lcv_thirdRadioButtonText)
        val buttonBackground = array.getResourceId(
            R.styleable.LiveDataDetailChartView_lcv_radioButtonBackground,
            -1
        )
        val chartColor =
            array.getColor(R.styleable.LiveDataDetailChartView_lcv_lineChartColor, Color.RED)
        // Assigned before the setXButtonText calls below, which read it.
        buttonSmallSize = array.getDimensionPixelSize(
            R.styleable.LiveDataDetailChartView_lcv_buttonSmallSize,
            -1
        )

        setFirstButtonText(firstText)
        setSecondButtonText(secondText)
        setThirdButtonText(thirdText)
        setButtonBackgroundRes(buttonBackground)

        this.chartColor = chartColor

        // Released only after every attribute has been read.
        array.recycle()
    }

    /**
     * 初始化chart配色
     */
    private fun initChart() {
        val chart = binding?.lineChart ?: return
        with(chart) {
            description?.isEnabled = false
            setDrawGridBackground(false)
            // With touch off and drag and scale disabled, the chart is display-only.
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            legend?.isEnabled = false
            legend?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

            axisRight?.isEnabled = false

            axisLeft?.run {
                enableGridDashedLine(10f, 10f, 0f)
                gridColor = resources.getColor(R.color.color_line)
                gridLineWidth = 1f
                axisLineColor = resources.getColor(R.color.color_line)
                axisLineWidth = 1f
                setDrawAxisLine(false)

                //设置字体颜色
                textColor = Color.parseColor("#999999")
            }

            // Keeps the axis so populateEntries can replace its value formatter on each setData.
            this@LiveDataDetailChartView.xAxis = chart.xAxis.also { x ->
                x.setDrawGridLines(false)
                x.textColor = Color.parseColor("#999999")
                x.position = XAxis.XAxisPosition.BOTTOM
                // A granularity of 1 keeps axis labels on whole x values, which are the entry
                // indices that timeLabels is indexed by.
                x.granularity = 1f
                x.axisLineColor = resources.getColor(R.color.color_line)
                x.axisLineWidth = 1f
            }

            setNoDataTextColor(resources.getColor(R.color.color_text_level_2))
            setNoDataText("暂无数据")

        }
    }

    private fun createLineData(entries: ArrayList<Entry>): LineData {
        val lineData = LineData()
        // The label is left empty because the legend is disabled in initChart.
        val dataSet = LineDataSet(entries, "")
        styleDataSet(dataSet)
        lineData.addDataSet(dataSet)
        return lineData
    }

    private fun styleDataSet(dataSet: LineDataSet) {
        dataSet.color = chartColor
        // Only the smoothed line is drawn, with no point markers or value labels.
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.lineWidth = 3f
        dataSet.circleColor = chartColor
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

    }

    private fun populateEntries(data: MoodsDataModel?, type: Int) {
        // All four lists are emptied so nothing from a previous type remains; a type other than 1,
        // 2 or 3 leaves them empty and the chart cleared.
        growthEntries.clear()
        countEntries.clear()
        extraEntries.clear()
        timeLabels.clear()
        when (type) {
            3 -> addHotEntries(data?.hotList)
            1 -> addViewEntries(data?.viewList)
            2 -> addLikeEntries(data?.likeList)
        }
        // IndexAxisValueFormatter maps x value i to timeLabels[i], and it is set before the redraw
        // below so the new labels are used.
        xAxis?.valueFormatter = IndexAxisValueFormatter(timeLabels)
        // Draws the growth list, whichever radio button is checked.
        updateChart(growthEntries) // 第一次显示
    }

    /** 向时间标签里添加数据 */
    private fun addTimeLabel(data: MoodsNumberModel) {
        // Keeps the last five characters, so a value ending in "14:35" gives the label "14:35"; a
        // string shorter than five characters makes substring throw.
        val time = data.collectTimeStr.substring(data.collectTimeStr.length - 5)
        // A time that is already present is not added again.
        if (!timeLabels.contains(time)) {
            timeLabels.add(time)
        }
    }

    /**
     * @param dataList 观看人数
     */
    private fun addViewEntries(dataList: List<MoodsNumberModel>?) {
        if (dataList.isNullOrEmpty()) return
        dataList.forEach { data ->
            addTimeLabel(data)
            // The x value is the list size before the add, so for three items it is 0, 1 and 2.
            growthEntries.add(Entry(growthEntries.size.toFloat(), data.liveViewCountAdd.toFloat()))
            countEntries.add(Entry(countEntries.size.toFloat(), data.liveViewCount.toFloat()))
            // Only the viewers chart fills extraEntries, so the third button shows online viewers
            // only for type 1.
            extraEntries.add(Entry(extraEntries.size.toFloat(), data.liveOnlineCount.toFloat()))
        }
    }

    /**
     * @param dataList 热度
     */
    private fun addHotEntries(dataList: List<MoodsNumberModel>?) {
        if (dataList.isNullOrEmpty()) return
        dataList.forEach { data ->
            addTimeLabel(data)
            // Heat fills no extraEntries, so choosing the third button clears the chart.
            growthEntries.add(Entry(growthEntries.size.toFloat(), data.liveHotCountAdd.toFloat()))
            countEntries.add(Entry(countEntries.size.toFloat(), data.liveHotCount.toFloat()))
        }
    }

    /**
     * 点赞
     * @param dataList
     */
    private fun addLikeEntries(dataList: List<MoodsNumberModel>?) {
        if (dataList.isNullOrEmpty()) return
        dataList.forEach { data ->
            addTimeLabel(data)
            growthEntries.add(Entry(growthEntries.size.toFloat(), data.liveLikeCountAdd.toFloat()))
            countEntries.add(Entry(countEntries.size.toFloat(), data.liveLikeCount.toFloat()))
        }
    }

    private fun updateSummary(data: MoodsDataModel?, type: Int) {
        // Runs on every setData, so visibility follows the current liveStatus whether it was set
        // before or after the data.
        refreshStatusVisibility()
        val averageGrowthRate = data?.averageGrowthRate
        when (type) {
            3 -> {
                setHotAverageGrowthRate(averageGrowthRate)
                setHotMaxText(data?.maxHot, data?.maxHotTime)
            }

            1 -> {
                setViewAverageGrowthRate(averageGrowthRate)
                setViewMaxText(data?.maxView, data?.maxViewTime)
            }

            2 -> {
                setLikeAverageGrowthRate(averageGrowthRate)
                setLikeMaxText(data?.maxLike, data?.maxLikeTime)
            }
        }
    }

    /**
     * 设置按钮的标签
     */
    private fun setFirstButtonText(text: String?) {
        setButtonText(text, binding?.firstCheck)
    }

    /**
     * 设置按钮的标签
     */
    private fun setSecondButtonText(text: String?) {
        setButtonText(text, binding?.secondCheck)
    }

    /**
     * 设置按钮的标签
     */
    private fun setThirdButtonText(text: String?) {
        setButtonText(text, binding?.thirdCheck)
    }

    /**
     * 设置按钮文字，文字为空时隐藏按钮；
     * “{}”包裹的部分使用小号字体，并去掉括号。
     */
    private fun setButtonText(
        text: String?,
        radioButton: RadioButton?
    ) {
        if (null != radioButton) {
            // Hidden when the text is null or empty.
            radioButton.setVisible(!TextUtils.isEmpty(text))
        }

        // Braces are processed only when both are present and a small size was configured;
        // otherwise the text is shown as is, braces included.
        if (!text.isNullOrEmpty()
            && text.contains("{") && text.contains("}")
            && buttonSmallSize > 0
        ) {
            val builder = SpannableStringBuilder(text)
            val absoluteSizeSpan = AbsoluteSizeSpan(buttonSmallSize)
            // For "abc{12}", "{" is at 3 and "}" at 6, so the span covers [3,6), which is "{12".
            builder.setSpan(
                absoluteSizeSpan,
                text.indexOf("{"),
                text.indexOf("}"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing "{" at 3 gives "abc12}" and shifts the span to [3,5), which is "12".
            builder.replace(
                text.indexOf("{"),
                text.indexOf("{") + 1,
                ""
            )
            // After the "{" is removed, "}" sits one index earlier, at 5, so [5,6) removes it and
            // leaves "abc12" with "12" small.
            builder.replace(
                text.indexOf("}") - 1,
                text.indexOf("}"),
                ""
            )
            radioButton?.text = builder

        } else {
            radioButton?.text = text
        }
    }

    /**
     * 设置顶部平均增长率文字（红色）
     */
    private fun setSummaryText(before: String, after: String) {
        // 创建SpannableStringBuilder
        val builder = SpannableStringBuilder()
        builder.append(before).append(" ").append(after)

        // 创建颜色Span
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_FF0000))
        // The span starts at before.length, so the separating space and the whole after text are
        // red.
        builder.setSpan(colorSpan, before.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.maxValueAverDesc?.text = builder
    }


    /**
     * 把$number和$time设置成红色字体
     */
    private fun setPeakText(before: String, number: String, time: String?) {
        // A null or empty time returns before secondText is touched, so any earlier peak text
        // stays.
        if (TextUtils.isEmpty(time)) return

        val builder = SpannableStringBuilder()
        builder.apply {
            append(before + number)
            var colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_FF0000))
            // This span covers only the number, from the end of before to the current end.
            setSpan(colorSpan, before.length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append("，出现在").append(time ?: "")
            colorSpan =
                ForegroundColorSpan(resources.getColor(R.color.color_FF0000))
            // The second span covers the last time.length characters, which is the time string.
            setSpan(colorSpan, length - (time?.length ?: 0), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.secondText?.text =builder
    }

    private fun setHotAverageGrowthRate(averageGrowthRate: Double?) {
        // %s is replaced by the rate, so 2.5 gives "2.5/分钟".
        setSummaryText("平均观看热度增速为", String.format(GROWTH_RATE_FORMAT, averageGrowthRate))
    }

    private fun setViewAverageGrowthRate(averageGrowthRate: Double?) {
        setSummaryText("平均观看人数增速为", String.format(VISITOR_GROWTH_FORMAT, averageGrowthRate))
    }

    private fun setLikeAverageGrowthRate(averageGrowthRate: Double?) {
        setSummaryText("平均点赞增速为", String.format(GROWTH_RATE_FORMAT, averageGrowthRate))
    }

    private fun setHotMaxText(maxHot: Int?, maxHotTime: String?) {
        setPeakText("热度增量峰值最高", maxHot.toString(), maxHotTime)
    }

    private fun setViewMaxText(maxView: Int?, maxViewTime: String?) {
        // The person unit is added to the number, so it falls inside the red span.
        setPeakText("观看人数增量峰值最高", maxView.toString() + "人", maxViewTime)
    }

    private fun setLikeMaxText(maxLike: Int?, maxLikeTime: String?) {
        setPeakText("点赞增量峰值最高", maxLike.toString(), maxLikeTime)
    }

}
