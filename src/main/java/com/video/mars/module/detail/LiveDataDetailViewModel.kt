/*
 * Loads one live session's detail and its overall stats as two separate requests, each writing
 * into its own ResultLiveData that the screen observes. loadLiveDetail builds one request body,
 * signs it for each endpoint path, and launches both requests in viewModelScope. The two run
 * independently and are cancelled when the view model is cleared.
 */
package com.video.mars.module.detail

import androidx.lifecycle.viewModelScope
import com.video.network.model.LiveDataAwardDetailModel
import com.video.network.model.LiveDataDetailModel
import kotlinx.coroutines.launch
import shared.core.base.BaseViewModel
import shared.core.base.ResultLiveData
import shared.network.request.RequestSigner

class LiveDataDetailViewModel : BaseViewModel() {

    private val repository = LiveDataDetailRepository()

    private val detailLiveData: ResultLiveData<LiveDataDetailModel> =
        ResultLiveData()

    private val awardLiveData: ResultLiveData<LiveDataAwardDetailModel> =
        ResultLiveData()

    fun getDetailLiveData(): ResultLiveData<LiveDataDetailModel> {
        return detailLiveData
    }

    fun getAwardLiveData(): ResultLiveData<LiveDataAwardDetailModel> {
        return awardLiveData
    }

    fun loadLiveDetail(liveId: String) {
        // Both requests share this map, keyed by liveId.
        val body = hashMapOf("liveId" to liveId)
        RequestSigner.sign("liveRecord/getLiveDetailById", body)
        viewModelScope.launch {
            repository.getDetailData(body, getDetailLiveData())
        }

        RequestSigner.sign("liveRecord/getOverallData", body)
        viewModelScope.launch {
            repository.getAwardDetailData(body, getAwardLiveData())
        }
    }
}
