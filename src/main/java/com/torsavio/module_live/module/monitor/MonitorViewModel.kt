/*
 * Turns a page number and size into the request map for the monitor list and starts the repository
 * call in viewModelScope, so the call ends with the view model. Observers read the outcome from
 * the shared liveData.
 */
package com.torsavio.module_live.module.monitor

import androidx.lifecycle.viewModelScope
import app.common.UserInfoManager
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveModel
import kotlinx.coroutines.launch

class MonitorViewModel : BaseViewModel() {
    private val repository = MonitorRepository()
    val liveData = LiveEvents<LiveModel>()

    fun loadMonitor(pageNo: Int, pageSize: Int) {
        // Without a logged-in user, post an empty message instead of requesting the list
        if (!UserInfoManager.isLoggedIn()) {
            liveData.setMessage("")
            return
        }
        viewModelScope.launch {
            val map = hashMapOf<String, Int>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            repository.getMonitorList(map, liveData)
        }
    }
}
