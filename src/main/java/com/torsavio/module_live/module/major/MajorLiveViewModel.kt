/*
 * Loads one page of live data in viewModelScope and sends the result to a single LiveEvents that
 * the fragment observes.
 */
package com.torsavio.module_live.module.major

import androidx.lifecycle.viewModelScope
import com.torsavio.module_live.model.MajorLiveModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch
import java.util.TreeMap

class MajorLiveViewModel : BaseViewModel() {

    private var repository = MajorLiveRepository()

    private val liveData: LiveEvents<MajorLiveModel> = LiveEvents()

    fun getLiveData(): LiveEvents<MajorLiveModel> = liveData

    fun loadPage(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // A TreeMap sorts its keys, so the request map lists pageNo before pageSize whatever
            // the put order.
            TreeMap<String, Int>().apply {
                put("pageSize", pageSize)
                put("pageNo", pageNo)
                repository.fetchLiveData(this, liveData)
            }
        }
    }
}
