/*
 * View model for the detail screen: loadDetail starts a coroutine that sends the id as the only
 * request parameter, and results arrive through detailLiveData, which the activity observes.
 */
package com.torsavio.infomation.module.detail

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.infomation.model.InformationDetailModel
import kotlinx.coroutines.launch

class InformationDetailViewModel: BaseViewModel() {

    private val repository = InformationDetailRepository()

    val detailLiveData = LiveEvents<InformationDetailModel>()

    fun loadDetail(id: Long) {
        // Because the coroutine runs in viewModelScope, the request is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            val params = HashMap<String, Long>()
            params["id"] = id
            repository.fetchDetail(params, detailLiveData)
        }
    }

}
