/*
 * Builds the paged query for a streamer's live records and runs it in viewModelScope, so the
 * request is cancelled when the view model is cleared. Nothing is returned; the repository
 * delivers the result into liveRecordData, which the activity observes.
 */
package com.torsavio.module_live.module.live_record

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveRecordModel
import kotlinx.coroutines.launch

class LiveRecordViewModel : BaseViewModel() {

    var repository = LiveRecordRepository ()

    /**
     * Receives each page's result, or its error, for the activity's observer.
     */
    val liveRecordData = LiveEvents<LiveRecordModel>()

    /**
     *  获取直播记录列表
     */
    fun loadLiveRecords(pageNo: Int, pageSize: Int, videoId: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            params["pageSize"] = pageSize
            params["pageNo"] = pageNo
            // The videoId argument is sent as finderUserName; the activity passes its streamer
            // name here.
            params["finderUserName"] = videoId
            params["liveType"] = 1
            repository.fetchLiveRecordList(params, liveRecordData)
        }

    }
}
