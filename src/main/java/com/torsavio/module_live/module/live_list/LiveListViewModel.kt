/*
 * Builds the request parameters for one page of the live list and launches the repository call in
 * viewModelScope, so it is cancelled with the view model; results arrive through liveData.
 */
package com.torsavio.module_live.module.live_list

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveListModel
import kotlinx.coroutines.launch

class LiveListViewModel : BaseViewModel() {

    private val repository by lazy { LiveListRepository() }

    private val params = HashMap<String, Any>()
    val liveData = LiveEvents<LiveListModel>()

    fun loadLiveList(finderUserName: String?, page: Int, pageSize: Int) {
        viewModelScope.launch {
            params.run {
                // The map is cleared first so that no stale keys remain, and finderUserName must
                // be non-null.
                clear()
                set("finderUserName", finderUserName!!)
                set("pageNo", page)
                set("pageSize", pageSize)
                set("liveType", 2)
            }
            repository.getLiveList(params, liveData)
        }
    }
}
