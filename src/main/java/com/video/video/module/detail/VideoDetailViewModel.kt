/*
 * Builds request parameters for a video's detail, its fan overview and its video list, and
 * launches each request in viewModelScope. The repository delivers each result into one of three
 * LiveEvents that the screen observes. buildOverviewModel then turns a FansOverviewModel into
 * three chart series (total, new and lost followers), each with a colour, a formatted total and
 * points. It also builds one shared list of x-axis dates, which addLinePoint keeps free of
 * repeats. The requests share no state beyond these LiveEvents, so they can be issued in any
 * order.
 */
package com.video.video.module.detail

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.video.mars.R.drawable as Drawables
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.github.mikephil.charting.data.Entry
import com.video.basic.model.ListModel
import com.video.basic.utils.AppUtil
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FansOverviewModel
import com.video.video.model.OverviewModel
import com.video.video.model.VideoDetailModel
import kotlinx.coroutines.launch

class VideoDetailViewModel : BaseViewModel() {
    private val repository = VideoDetailRepository()

    val videoDetailLiveData = LiveEvents<VideoDetailModel>()
    val fansOverviewLiveData = LiveEvents<FansOverviewModel>()
    val detailVideoListLiveData = LiveEvents<ListModel<DetailVideoInfoModel>>()


    /**
     * The map keys are the parameter names the endpoint receives. The coroutine is cancelled
     * together with the ViewModel's scope.
     */
    fun requestVideoDetail(index: Long, finderUserName: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["id"] = index
            params["finderUserName"] = finderUserName
            repository.loadVideoDetail(params, videoDetailLiveData)
        }
    }

    fun requestFansDataOverview(finderUserName: String, totalDay: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["finderUserName"] = finderUserName
            params["totalDay"] = totalDay
            repository.loadFansOverview(params, fansOverviewLiveData)
        }
    }

    /**
     * pageNo and pageSize are passed through without any range check.
     */
    fun requestDetailVideoList(finderUserName: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["finderUserName"] = finderUserName
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            repository.loadVideoDetailList(params, detailVideoListLiveData)
        }
    }

    fun buildOverviewModel(model: FansOverviewModel): OverviewModel {
        val overviewModel = OverviewModel()
        val followerData = model.followerData
        val dataModelList = ArrayList<OverviewModel.DataModel>()
        val dateList = ArrayList<String>()

        val total = OverviewModel.DataModel()
        total.name = "粉丝数"
        total.value = AppUtil.formatNumber(followerData?.follower)
        total.lineColor = Color.parseColor("#008AFF")
        total.backgroundRes = Drawables.selector_bg_frame_008aff_f5f5f5_round_12
        // Only this card sets selected; the other two keep the DataModel default.
        total.selected = true

        val newFollower = OverviewModel.DataModel()
        newFollower.name = "新增粉丝数"
        newFollower.value = AppUtil.formatNumber(followerData?.add)
        newFollower.lineColor = Color.parseColor("#FF0000")
        newFollower.backgroundRes = Drawables.selector_bg_frame_ff0000_f5f5f5_round_12

        val lossFollower = OverviewModel.DataModel()
        lossFollower.name = "流失粉丝数"
        lossFollower.value = AppUtil.formatNumber(followerData?.reduce)
        lossFollower.lineColor = Color.parseColor("#00CC65")
        lossFollower.backgroundRes = Drawables.selector_bg_frame_00cc65_f5f5f5_round_12

        val totalEntry: ArrayList<Entry> = ArrayList()
        val newEntry: ArrayList<Entry> = ArrayList()
        val lossEntry: ArrayList<Entry> = ArrayList()
        // Each point's x is the current size of its own series, so points are numbered 0, 1, 2 per
        // key in list order. For example, two "follower" items followed by one "add" give follower
        // x values 0 and 1 and an add x value of 0. Items with a null key or any other key are
        // skipped. Inside the loop, model is the curve item and shadows the parameter.
        model.curveList?.run {
            for (model in this) {
                val key = model.key ?: continue
                when (key) {
                    "follower" -> {
                        addLinePoint(totalEntry.size.toFloat(), model.value.toFloat(), totalEntry, model.date, dateList)
                    }

                    "add" -> {
                        addLinePoint(newEntry.size.toFloat(), model.value.toFloat(), newEntry, model.date, dateList)
                    }

                    "reduce" -> {
                        addLinePoint(lossEntry.size.toFloat(), model.value.toFloat(), lossEntry, model.date, dateList)
                    }
                }
            }
        }
        total.lineDataList = totalEntry
        newFollower.lineDataList = newEntry
        lossFollower.lineDataList = lossEntry
        // This order fixes each series' index in modelList.
        dataModelList.add(total)
        dataModelList.add(newFollower)
        dataModelList.add(lossFollower)
        overviewModel.modelList = dataModelList
        overviewModel.dateList = dateList

        return overviewModel
    }


    // 向曲线添加一个点，日期不重复记录
    fun addLinePoint(index: Float, value: Float, array: ArrayList<Entry>, date: String, dateList: ArrayList<String>) {
        array.add(Entry(index, value))
        // All three series share dateList, so a date already added under "follower" is not added
        // again for "add". Dates keep the order in which they were first seen.
        if (dateList.contains(date)) return
        dateList.add(date)
    }


}
