/*
 * Fetches the live rank list for the given query parameters; execute delivers the outcome into the
 * caller's LiveEvents instead of returning it.
 */
package com.torsavio.module_live.module.live_now

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel

class HotLiveNowRepository : LiveRepository() {

    suspend fun getHotLiveNow(
        params: HashMap<String, Int>,
        liveData: LiveEvents<ListModel<RecordDataModel>>
    ) {
        execute({ getApi().getLiveRankList(params) }, liveData)
    }

}
