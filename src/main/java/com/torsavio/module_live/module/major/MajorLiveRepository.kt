/*
 * Sends the paging map to api.getVideoList through the inherited execute, which reports the
 * outcome into the given LiveEvents.
 */
package com.torsavio.module_live.module.major

import com.torsavio.module_live.model.MajorLiveModel
import app.mvvm.LiveEvents
import app.live.net.LiveRepository
import java.util.TreeMap

class MajorLiveRepository : LiveRepository() {

    suspend fun fetchLiveData(map: TreeMap<String, Int>, liveEvents: LiveEvents<MajorLiveModel>) {
        execute({ api.getVideoList(map) }, liveEvents)
    }
}
