/*
 * Backs a dynamic's detail screen by loading its detail and data overview and by turning the
 * overview into chart-ready models. The two fetch methods each launch a coroutine in
 * viewModelScope, build a string parameter map and hand it to the repository together with the
 * LiveEvents that observers watch. The build methods then turn a FansOverviewModel into an
 * OverviewModel: one as a grouped bar chart of three series, the other as five line series sharing
 * a date list. Only buildInteractionOverview uses the xAxisValues field; buildFullOverview keeps
 * its own local date list.
 */
package com.video.video.module.dynamicdetail

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.chart.data.BarDataConfig
import com.video.mars.R.drawable as R
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.video.basic.utils.AppUtil
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FansOverviewModel
import com.video.video.model.OverviewModel
import com.video.video.model.OverviewModel.DataModel
import com.video.video.model.VideoDynamicDetailModel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds no state beyond the repository, the two event streams and the bar chart's label list.
 */
class DynamicDetailViewModel : BaseViewModel() {

    private val repository = DynamicDetailRepository()
    /**
     * Passed to the repository by getDataOverview; observers of this stream receive the overview
     * that the build methods take as input.
     */
    val fansOverviewLiveData = LiveEvents<FansOverviewModel>()
    val dynamicDetailLiveData = LiveEvents<VideoDynamicDetailModel>()

    /**
     * Reused by every call of buildInteractionOverview, which clears and refills it before
     * assigning it as the bar labels.
     */
    private val xAxisValues: ArrayList<String> by lazy { arrayListOf() }

    fun getDynamicDetail(dynamicId: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["dynamicId"] = dynamicId
            repository.fetchDynamicDetail(map, dynamicDetailLiveData)
        }
    }

    /**
     * totalDay is passed through as a string with no checks; any parsing happens beyond this
     * method.
     */
    fun getDataOverview(dynamicId: String, totalDay: String) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["dynamicId"] = dynamicId
            map["totalDay"] = totalDay
            repository.fetchDataOverview(map, fansOverviewLiveData)
        }
    }


    /**
     * Builds three summary cards (like, comment, share) and one grouped bar data set per metric.
     * Each curveList record is routed by its key, and its x is its 1-based position within its own
     * series. For example, [like d1 5, comment d1 2, like d2 7] gives like bars (1,5),(2,7),
     * comment bar (1,2) and labels [d1, d2]. Records with any other key are skipped.
     */
    fun buildInteractionOverview(model: FansOverviewModel): OverviewModel {
        val overviewModel = OverviewModel()
        val overviewDataList = arrayListOf<OverviewModel.DataModel>()
        val curve = model.curveData
        val data1 = DataModel().apply {
            name = "点赞"
            // The like card formats with formatCount, while the comment and share cards use
            // formatNumber.
            value = AppUtil.formatCount(curve?.like)
            lineColor = Color.parseColor("#008AFF")
            backgroundRes = R.selector_bg_frame_008aff_f5f5f5_round_12
            // All three cards start selected, so every bar series begins in the shown state.
            selected = true
        }

        val data2 = DataModel().apply {
            name = "评论"
            value = AppUtil.formatNumber(curve?.comment)
            lineColor = Color.parseColor("#FF0000")
            backgroundRes = R.selector_bg_frame_ff0000_f5f5f5_round_12
            selected = true
        }

        val data3 = DataModel().apply {
            name = "分享"
            value = AppUtil.formatNumber(curve?.forward)
            lineColor = Color.parseColor("#00CC65")
            backgroundRes = R.selector_bg_frame_00cc65_f5f5f5_round_12
            selected = true
        }


        val barDataConfig = BarDataConfig()
        val chartDataSetList = ArrayList<BarDataConfig.ChartDataSet>()

        // 点赞
        val chartDataSet1 = BarDataConfig.ChartDataSet().apply {
            color = Color.parseColor("#008AFF")
        }
        val barEntries1 = ArrayList<BarEntry>()
        chartDataSet1.entries = barEntries1

        // 评论
        val chartDataSet2 = BarDataConfig.ChartDataSet().apply {
            color = Color.parseColor("#FF0000")
        }
        val barEntries2 = ArrayList<BarEntry>()
        chartDataSet2.entries = barEntries2

        // 分享
        val chartDataSet3 = BarDataConfig.ChartDataSet().apply {
            color = Color.parseColor("#00CC65")
        }
        val barEntries3 = ArrayList<BarEntry>()
        chartDataSet3.entries = barEntries3

        // Clearing the list keeps dates from an earlier model out of this chart's labels.
        xAxisValues.clear()

        model.curveList?.forEach { curve ->
            when (curve.key) {
                "like" -> {
                    // Labels come only from like records, so the axis follows the like series. A
                    // date that repeats among like records is added once.
                    if (!xAxisValues.contains(curve.date)) xAxisValues.add(curve.date)
                    barEntries1.add(
                        BarEntry(
                            barEntries1.size.toFloat() + 1,
                            curve.value.toFloat()
                        )
                    )
                }

                "comment" -> {
                    barEntries2.add(
                        BarEntry(
                            barEntries2.size.toFloat() + 1,
                            curve.value.toFloat()
                        )
                    )
                }

                "forward" -> {
                    barEntries3.add(
                        BarEntry(
                            barEntries3.size.toFloat() + 1,
                            curve.value.toFloat()
                        )
                    )
                }
            }
        }

        // The data sets go in the same like, comment, share order as the cards and colours.
        chartDataSetList.apply {
            add(chartDataSet1)
            add(chartDataSet2)
            add(chartDataSet3)
        }


        barDataConfig.barWidth = 0.3f     // 柱子宽度
        barDataConfig.barSpace  = 0.02f   // 各個柱子间的空隙
        barDataConfig.groupSpace  = 0.36f // 各个柱子组间的空隙
        barDataConfig.dataSets = chartDataSetList

        // The label list is the xAxisValues field itself, not a copy.
        barDataConfig.labels = xAxisValues

        overviewDataList.apply {
            add(data1)
            add(data2)
            add(data3)
        }

        overviewModel.barModel = barDataConfig
        overviewModel.modelList = overviewDataList

        return overviewModel
    }

    /**
     * Returns label and value pairs for total likes, comments and shares in that fixed order. The
     * like total uses formatCount and the other two use formatNumber.
     */
    fun buildTotalStats(infoModel: DetailVideoInfoModel): List<Pair<String, String>> {
        val list = ArrayList<Pair<String, String>>()
        list.add(Pair("总点赞", AppUtil.formatCount(infoModel.dynamicLikeCount)))
        list.add(Pair("总评论", AppUtil.formatNumber(infoModel.dynamicCommentCount)))
        list.add(Pair("总分享", AppUtil.formatNumber(infoModel.dynamicForwardCount)))
        return list
    }

    /**
     * Builds five cards (plays, likes, comments, shares, favourites), each carrying its own line
     * series. Here x is the 0-based position within the series. For example, [read d1 10, like d1
     * 3, read d2 12] gives read (0,10),(1,12), like (0,3) and dates [d1, d2]. Only the play card
     * starts selected.
     */
    fun buildFullOverview(model: FansOverviewModel): OverviewModel {
        val overviewModel = OverviewModel()
        val curve = model.curveData
        val overviewDataList = arrayListOf<OverviewModel.DataModel>()
        // This local list hides the xAxisValues field, so this method never touches the bar chart
        // labels.
        val xAxisValues = arrayListOf<String>()

        val data1 = DataModel().apply {
            name = "播放量"
            value = AppUtil.formatNumber(curve?.read)
            lineColor = Color.parseColor("#008AFF")
            backgroundRes = R.selector_bg_frame_008aff_f5f5f5_round_12
            selected = true
        }

        val data2 = DataModel().apply {
            name = "点赞数"
            value = AppUtil.formatNumber(curve?.like)
            lineColor = Color.parseColor("#FF0000")
            backgroundRes = R.selector_bg_frame_ff0000_f5f5f5_round_12
        }
        val data3 = DataModel().apply {
            name = "评论数"
            value = AppUtil.formatNumber(curve?.comment)
            lineColor = Color.parseColor("#00CC65")
            backgroundRes = R.selector_bg_frame_00cc65_f5f5f5_round_12
        }
        val data4 = DataModel().apply {
            name = "分享数"
            value = AppUtil.formatNumber(curve?.forward)
            lineColor = Color.parseColor("#00AAFF")
            backgroundRes = R.selector_bg_frame_00aaff_f5f5f5_round_12
        }
        val data5 = DataModel().apply {
            name = "收藏数"
            value = AppUtil.formatNumber(curve?.collect)
            lineColor = Color.parseColor("#E14DFF")
            backgroundRes = R.selector_bg_frame_e14dff_f5f5f5_round_12
        }

        val lineEntries1 = arrayListOf<Entry>()
        val lineEntries2 = arrayListOf<Entry>()
        val lineEntries3 = arrayListOf<Entry>()
        val lineEntries4 = arrayListOf<Entry>()
        val lineEntries5 = arrayListOf<Entry>()

        // The lambda's curve hides the outer curveData variable. Dates from all five keys are
        // merged into one list in the order they are first seen.
        model.curveList?.forEach { curve ->
            when (curve.key) {
                "read" -> {
                    addEntry(
                        lineEntries1.size.toFloat(),
                        curve.value.toFloat(),
                        lineEntries1,
                        curve.date,
                        xAxisValues
                    )
                }

                "like" -> {
                    addEntry(
                        lineEntries2.size.toFloat(),
                        curve.value.toFloat(),
                        lineEntries2,
                        curve.date,
                        xAxisValues
                    )
                }

                "comment" -> {
                    addEntry(
                        lineEntries3.size.toFloat(),
                        curve.value.toFloat(),
                        lineEntries3,
                        curve.date,
                        xAxisValues
                    )
                }

                "forward" -> {
                    addEntry(
                        lineEntries4.size.toFloat(),
                        curve.value.toFloat(),
                        lineEntries4,
                        curve.date,
                        xAxisValues
                    )
                }

                "fav" -> {
                    // Records keyed "fav" feed the card whose value comes from curveData.collect.
                    addEntry(
                        lineEntries5.size.toFloat(),
                        curve.value.toFloat(),
                        lineEntries5,
                        curve.date,
                        xAxisValues
                    )
                }
            }
        }

        // Each card owns its series; the date list on the model is shared by all five.
        data1.lineDataList = lineEntries1
        data2.lineDataList = lineEntries2
        data3.lineDataList = lineEntries3
        data4.lineDataList = lineEntries4
        data5.lineDataList = lineEntries5


        overviewDataList.apply {
            add(data1)
            add(data2)
            add(data3)
            add(data4)
            add(data5)
        }

        overviewModel.dateList = xAxisValues
        overviewModel.modelList = overviewDataList

        return overviewModel
    }


    /**
     * Appends the point and records its date only if it is not yet present. contains is a linear
     * scan, so the cost grows with the number of distinct dates.
     */
    private fun addEntry(
        x: Float,
        y: Float,
        entry: ArrayList<Entry>,
        date: String,
        dateList: ArrayList<String>
    ) {
        entry.add(Entry(x, y))
        if (!dateList.contains(date)) {
            dateList.add(date)
        }
    }


}
