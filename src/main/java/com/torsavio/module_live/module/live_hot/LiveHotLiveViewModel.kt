/*
 * Builds the hot-live query and sends results to a single LiveEvents that the fragment observes.
 * Each request is launched in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.torsavio.module_live.module.live_hot

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel
import kotlinx.coroutines.launch

class LiveHotLiveViewModel : BaseViewModel() {

    private val repository = LiveHotLiveRepository()

    private val liveData = LiveEvents<ListModel<RecordDataModel>>()

    fun getLiveData(): LiveEvents<ListModel<RecordDataModel>> {
        return liveData
    }

    fun requestHotLiveData(
        searchTimeType: Int,
        pageNo: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            val params = HashMap<String, Int>()
            // liveStatus is fixed at 2 for every request; only the time type and the paging values
            // vary.
            params["liveStatus"] = 2
            params["searchTimeType"] = searchTimeType
            params["pageSize"] = pageSize
            params["pageNo"] = pageNo
            repository.fetchHotLiveList(params, getLiveData())
        }
    }
}
