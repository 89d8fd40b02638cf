/*
 * Builds the query for the hot live list and runs it in viewModelScope, so it is cancelled when
 * the view model is cleared; results reach observers through liveData.
 */
package com.torsavio.module_live.module.live_now

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel
import kotlinx.coroutines.launch

/**
 * 热门直播viewModel
 *
 */
class HotLiveNowViewModel : BaseViewModel() {

    val params = hashMapOf<String, Int>()
    var repository = HotLiveNowRepository()
    val liveData = LiveEvents<ListModel<RecordDataModel>>()

    fun loadHotLiveNow(pageNo: Int, pageSize: Int, orderType: Int) {
        viewModelScope.launch {
            // The map is cleared and refilled on each call, and liveStatus is always 1.
            params.clear()
            params["liveStatus"] = 1
            params["orderType"] = orderType
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            repository.getHotLiveNow(params, liveData)
        }
    }

}
