/*
 * Fetches one user's live records by passing the query map to api.getLiveListByUserId through the
 * inherited request helper, together with the event to fill.
 */
package com.video.mars.module.liverecord

import com.video.basic.base.ObservableEvent
import com.video.mars.model.LiveRecordModel
import com.video.mars.net.BaseRepository

class LiveRecordRepository : BaseRepository() {

    suspend fun getLiveRecordList(map: HashMap<String, Any>, liveData: ObservableEvent<LiveRecordModel>) {
        request({ api.getLiveListByUserId(map) }, liveData)
    }

}
