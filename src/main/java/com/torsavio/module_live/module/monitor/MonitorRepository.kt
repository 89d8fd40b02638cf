/*
 * Wraps api.getUserByUserId with the caller's paging map in a lambda and hands it, together with
 * liveData, to the inherited execute.
 */
package com.torsavio.module_live.module.monitor

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveModel

class MonitorRepository : LiveRepository() {

    suspend fun getMonitorList(
        map: HashMap<String, Int>,
        liveData: LiveEvents<LiveModel>
    ) {
        execute({ api.getUserByUserId(map) }, liveData)
    }
}
