/*
 * Builds the query for one user's live records and runs it in viewModelScope, so the request is
 * bound to this view model's lifetime. The repository delivers the response into liveData, which
 * the activity observes through getLiveRecordData.
 */
package com.video.mars.module.liverecord

import androidx.lifecycle.viewModelScope
import com.video.basic.base.BaseViewModel
import com.video.basic.base.ObservableEvent
import com.video.mars.model.LiveRecordModel
import com.video.network.request.params.RequestParams
import kotlinx.coroutines.launch

class LiveRecordViewModel : BaseViewModel() {

    var repository: LiveRecordRepository = LiveRecordRepository()
    /**
     * Exposed only through getLiveRecordData. The same instance goes to the repository on every
     * call, so all responses arrive in one stream.
     */
    private val liveData = ObservableEvent<LiveRecordModel>()

    fun getLiveRecordData(): ObservableEvent<LiveRecordModel> {
        return liveData
    }

    fun getLiveRecordList(pageNum: Int, pageSize: Int, videoId: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            // 分页参数固定，未使用 pageNum 与 pageSize
            map["pageSize"] = 1
            map["pageNum"] = 0
            // The videoId argument is sent under the finderUserName key.
            map["finderUserName"] = videoId

            RequestParams.prepare("liveRecord/getLiveListByUserId", map)
            repository.getLiveRecordList(map, liveData)
        }
    }

}
