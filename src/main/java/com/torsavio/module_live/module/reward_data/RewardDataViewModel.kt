/*
 * Builds the gift list request for one live session and page, then runs the repository call in
 * viewModelScope, and results arrive through giftListLiveData.
 */
package com.torsavio.module_live.module.reward_data

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.GiftListModel
import kotlinx.coroutines.launch

class RewardDataViewModel : BaseViewModel() {
    private val repository = RewardDataRepository()
    var giftListLiveData: LiveEvents<GiftListModel> = LiveEvents()
    fun loadGiftList(liveId: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // Map values are typed Any because liveId is a String next to the Int paging values.
            val map = hashMapOf<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["liveId"] = liveId
            repository.getGiftList(map, giftListLiveData)
        }
    }
}
