/*
 * Turns a time-window key and paging values into one hot-video fetch and exposes the results to
 * the fragment through listData.
 */
package com.video.video.module.hot_video

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.video.model.VideoHotVideoModel
import kotlinx.coroutines.launch

class HotVideoViewModel : BaseViewModel() {
    val repository: HotVideoRepository = HotVideoRepository()
    val listData = LiveEvents<ListModel<VideoHotVideoModel>>()

    fun requestHotVideoData(searchTimeType: Int, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // A fresh map is built for every call. For example, requestHotVideoData(2, 1, 20)
            // sends searchTimeType=2, pageSize=20 and pageNo=1.
            repository.fetchHotVideos( HashMap<String, Int>().apply {
                put("searchTimeType", searchTimeType)
                put("pageSize", pageSize)
                put("pageNo", pageNo)
            }, listData )
        }
    }
}
