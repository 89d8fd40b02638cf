/*
 * Fetches one page of the user's live list through the inherited execute helper, which reports the
 * outcome to the given liveData.
 */
package com.torsavio.module_live.module.live_list

import app.mvvm.LiveEvents
import app.live.net.LiveRepository
import com.torsavio.module_live.model.LiveListModel

class LiveListRepository : LiveRepository() {
    suspend fun getLiveList(map: HashMap<String, Any>, liveData: LiveEvents<LiveListModel>) {
        execute({ api.getMyLiveList(map) }, liveData)
    }
}
