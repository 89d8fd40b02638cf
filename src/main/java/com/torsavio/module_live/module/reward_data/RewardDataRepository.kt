/*
 * Wraps api.getGiftList with the caller's map in a lambda and hands it, with liveData, to the
 * inherited execute.
 */
package com.torsavio.module_live.module.reward_data

import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.GiftListModel

class RewardDataRepository : LiveRepository() {
    suspend fun getGiftList(map: HashMap<String, Any>, liveData: LiveEvents<GiftListModel>) {
        execute({ api.getGiftList(map) }, liveData)
    }
}
