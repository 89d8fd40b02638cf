/*
 * Fetches one page of the hot live ranking by passing the query map to the inherited api call,
 * with execute delivering the outcome into liveData.
 */
package com.torsavio.module_live.module.live_hot

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel

class LiveHotLiveRepository : LiveRepository() {

    suspend fun fetchHotLiveList(
        params: HashMap<String, Int>,
        liveData: LiveEvents<ListModel<RecordDataModel>>
    ) {
        execute({
            api.getLiveRankListByMap(params)
        }, liveData)
    }
}
