/*
 * Holds the video home screen's state as three LiveEvents that the repository fills from
 * coroutines in viewModelScope, so pending calls stop when the view model is cleared. refresh
 * reloads the video list and today's goal, while deleteVideo runs separately.
 */
package com.video.video.module.video

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common.UserInfoManager
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.video.model.FlagInfoModel
import com.video.video.model.VideoInfoModel
import kotlinx.coroutines.launch

class VideoViewModel : BaseViewModel() {

    private val repository = VideoRepository()

    val homeVideos = LiveEvents<ListModel<VideoInfoModel>>()
    val todayFlag = LiveEvents<FlagInfoModel>()
    val deleteResult = LiveEvents<Any?>()

    init {
        LiveEvents<Any>()
    }

    fun refresh() {
        loadHomeVideos()
        loadTodayFlag()
    }

    /**
     * 删除视频
     */
    fun deleteVideo(id: String?) {
        // isEmpty is true for both null and an empty string, so the failure message goes out
        // without any request, and id is non-null below.
        if (TextUtils.isEmpty(id)) {
            deleteResult.setMessage("视频号删除失败")
            return
        }
        viewModelScope.launch {
            val params = HashMap<String, String>()
            params["finderUserName"] = id!!
            repository.deleteVideo(params, this@VideoViewModel.deleteResult)
        }
    }

    /**
     * 获取主页视频列表
     */
    fun loadHomeVideos() {
        viewModelScope.launch {
            val params = HashMap<String, Int>()
            // This always requests the first page of ten items; no later page is ever requested
            // here.
            params["pageNo"] = 0
            params["pageSize"] = 10
            repository.getHomeVideoList(params, homeVideos)
        }
    }

    /**
     * 获取今日目标
     */
    fun loadTodayFlag() {
        // Logged-out users get no todayFlag event at all, not even an error.
        if (!UserInfoManager.isLoggedIn()) return
        viewModelScope.launch {
            repository.getTodayFlag(todayFlag)
        }
    }

}
