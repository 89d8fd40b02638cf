/*
 * Wraps five live-monitoring backend calls so a view model can run them from coroutines. Each
 * suspend method passes a lambda that calls one api endpoint, together with the caller's
 * LiveEvents holder, to the inherited execute. Results therefore arrive through that holder
 * instead of being returned. The methods keep no state of their own and need no call order.
 */
package com.torsavio.module_live.module.add_monitor

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.AddLiveSuccessModel
import com.torsavio.module_live.model.CanAddLiveNumModel
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.torsavio.module_live.model.LivePayModel
import com.video.basic.model.ListModel

class AddLiveMonitorRepository : LiveRepository() {
    /**
     * 查询用户还剩下多少个可以添加的直播间
     */
    suspend fun getResidueNumber(events: LiveEvents<CanAddLiveNumModel>) {
        execute({ api.getCanAddLiveNum() }, events)
    }

    suspend fun addMonitorVideoAccount(
        `object`: HashMap<String, Any>,
        events: LiveEvents<AddLiveSuccessModel>
    ) {
        execute({ api.insertOrUpdateLive(`object`) }, events)
    }

    suspend fun addMinLiveMonitor(params: HashMap<String, Any>, events: LiveEvents<AddLiveSuccessModel>) {
        execute({ api.addMinLiveMonitor(params) }, events)
    }

    suspend fun getMinMonitorPackages(events: LiveEvents<ListModel<ItemBuyMonitorCountModel>>) {
        execute({ api.minMonitorPackageList() }, events)
    }

    suspend fun livePay(params: HashMap<String, Any>, events: LiveEvents<LivePayModel>) {
        execute({ api.livePay(params) }, events)
    }
}
