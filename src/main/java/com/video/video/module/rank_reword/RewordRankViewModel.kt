/*
 * Loads the data for the reward ranking screen and publishes it through two LiveEvents fields that
 * the activity observes. Each load runs in viewModelScope and passes its target LiveEvents to the
 * VideoRepository call.
 */
package com.video.video.module.rank_reword

import androidx.lifecycle.viewModelScope

import com.video.basic.model.ListModel
import com.video.video.model.VideoInfoModel
import com.video.video.model.VideoRewardDetailModel
import com.video.video.module.video.VideoRepository

import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents

import kotlinx.coroutines.launch

class RewordRankViewModel : BaseViewModel() {
    val repository = VideoRepository()

    val rewardDetailLiveData = LiveEvents<VideoRewardDetailModel>()

    val videoListLiveData = LiveEvents<ListModel<VideoInfoModel>>()

    /**
     * Always asks for page 0 with a page size of 10; the activity picks its default selection from
     * this result.
     */
    fun loadVideoList() {
        viewModelScope.launch {
            val params = HashMap<String, Int>()
            params["pageNo"] = 0
            params["pageSize"] = 10
            repository.getHomeVideoList(params, videoListLiveData)
        }
    }

    fun loadRewardDetailPage(pageNo: Int, pageSize: Int, video: VideoInfoModel?) {
        viewModelScope.launch {
            val params: MutableMap<String, Any?> = HashMap()
            // Built with a string template, so this entry is a String even when video is null.
            params["finderUserName"] = "${video?.finderUserName}"
            params["pageSize"] = pageSize
            params["pageNo"] = pageNo
            repository.fetchRewardDetails(params, rewardDetailLiveData)
        }
    }
}
