/*
 * Shows a grid of metric cards above a line chart, and each selected card adds one line to the
 * chart. setData stores the model, sets the x-axis labels from its date list, rebuilds the chart
 * from the selected cards and then gives the cards to the grid adapter. Tapping a card flips its
 * selected flag, redraws that cell and rebuilds the chart from the stored model. The radio group
 * only reports 7 or 30 days to the listener, and new data comes back in through setData.
 */
package com.video.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.video.video.model.OverviewModel
import app.common.res.ViewIds
import app.common2.setVisible
import app.video.adapter.OverviewAdapter
import app.video.binding.FansDataOverviewBinding

/**
 * The view is its own item click listener, so bindListeners can register it for card taps.
 */
class DataOverviewView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributes, defStyleAttr), OnItemClickListener {
    private var binding: FansDataOverviewBinding? = null
    /**
     * Assigned in setupRecyclerView, which init runs before bindListeners; in the other order,
     * bindListeners would throw on the uninitialized adapter.
     */
    private lateinit var adapter: OverviewAdapter
    private var model: OverviewModel? = null
    /**
     * Kept from setupChart so that setData can swap the label formatter without going through the
     * binding.
     */
    private var xAxis: XAxis? = null
    private var dateListener: OnDateCheckedListener? = null

    init {
        binding = FansDataOverviewBinding.inflate(LayoutInflater.from(context), this, true)
        setupRecyclerView()
        bindListeners()
        setupChart()
    }

    private fun setupChart() {
        binding?.lineChart?.apply {
            description?.isEnabled = false
            setDrawGridBackground(false)
            // Touch, drag and scale are all off, so the chart only displays; tapping cards is the
            // only way to change its lines.
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            legend?.isEnabled = false
            legend?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            axisRight?.isEnabled = false
            this@DataOverviewView.xAxis = getXAxis()
            this@DataOverviewView.xAxis?.setDrawGridLines(false)
            this@DataOverviewView.xAxis?.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps x steps whole, so the index formatter maps each x to one entry
            // of dateList, e.g. x = 2 is labeled dateList[2].
            this@DataOverviewView.xAxis?.setGranularity(1f)
        }
    }

    private fun refreshChart() {
        binding?.lineChart?.removeAllViews()
        // New data replaces every data set, so a card that is no longer selected drops out of the
        // chart.
        binding?.lineChart?.data = buildChartData(model)
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            // Three columns, so six cards fill two rows.
            layoutManager = GridLayoutManager(context, 3)
        }
        adapter = OverviewAdapter()
        binding?.recyclerView?.adapter = adapter
    }

    private fun bindListeners() {
        binding?.dateRadioGroup?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(
                group: RadioGroup,
                i: Int
            ) {
                // Starts at 7, so a checked id that matches neither known button also reports 7
                // days.
                var selectedDate = 7
                if (i == ViewIds.rbNearly7Days) {
                    selectedDate = 7
                } else if (i == ViewIds.rbNearly30Days) {
                    selectedDate = 30
                }
                dateListener?.onDateChecked(selectedDate)
            }
        })
        adapter.setOnItemClickListener(this)
    }

    fun setOnOverviewDateCheckedChangeListener(listener: OnDateCheckedListener) {
        this.dateListener = listener
    }

    interface OnDateCheckedListener {
        /**
         * Receives a number of days, 7 or 30, not a calendar date.
         */
        fun onDateChecked(date: Int)
    }

    fun setData(model: OverviewModel) {
        this.model = model
        // Labels are set before refreshChart so the rebuilt chart uses the new dates.
        xAxis?.valueFormatter = IndexAxisValueFormatter(model.dateList)
        refreshChart()
        // The chart is rebuilt before the card list is replaced, so both read the same model.
        adapter.setList(model.modelList)
    }

    fun setTitle(title: String) {
        binding?.fansDataText?.text = title
    }

    fun setBottomDesVisible(visible: Boolean) {
        binding?.bottomDescText?.setVisible(visible)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast assumes the adapter holds OverviewModel.DataModel items, which setData supplies
        // from model.modelList.
        val dataModel = adapter.getItem(i) as OverviewModel.DataModel
        // The flag is stored on the item object, and buildChartData reads it in the refreshChart
        // call that follows.
        dataModel.selected = !dataModel.selected
        adapter.notifyItemChanged(i)
        refreshChart()
    }

    private fun buildChartData(model: OverviewModel?): LineData {
        val lineData = LineData()
        // With no model yet, an empty LineData leaves the chart without lines.
        if (model == null) return lineData
        // A null card list also gives an empty chart; each selected card adds one data set in list
        // order, so with cards A selected, B not and C selected the chart shows two lines, A then
        // C.
        model.modelList?.forEach {
            if (it.selected) {
                // The label is blank because the legend is disabled in setupChart.
                val dataSet = LineDataSet(it.lineDataList, "")
                styleDataSet(dataSet, it)
                lineData.addDataSet(dataSet)
            }
        }
        return lineData
    }

    /**
     * 设置样式
     */
    private fun styleDataSet(dataSet: LineDataSet, dataModel: OverviewModel.DataModel) {
        dataSet.setColor(dataModel.lineColor)
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        // The color comes from the card, so a line matches the card's color field.
        dataSet.setLineWidth(3f)
        dataSet.setCircleColor(dataModel.lineColor)
    }
}
