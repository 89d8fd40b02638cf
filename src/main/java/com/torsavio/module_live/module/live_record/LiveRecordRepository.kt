/*
 * Fetches a user's live records by passing the API call and the result event to the execute helper
 * it inherits, which receives the outcome.
 */
package com.torsavio.module_live.module.live_record

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveRecordModel

class LiveRecordRepository : LiveRepository() {

    /**
     * 获取直播记录列表
     */
    suspend fun fetchLiveRecordList(params: HashMap<String, Any>,  liveRecordData: LiveEvents<LiveRecordModel>) {
        execute({ api.getLiveListByUserId(params) }, liveRecordData)

    }
}
