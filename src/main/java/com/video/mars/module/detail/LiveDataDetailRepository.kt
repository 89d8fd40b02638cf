/*
 * Wraps the two live-data service calls. Each function hands its network call as a lambda,
 * together with the target ResultLiveData, to the base request helper. The functions return
 * nothing, so callers read results from that LiveData.
 */
package com.video.mars.module.detail

import com.video.network.model.LiveDataAwardDetailModel
import com.video.network.model.LiveDataDetailModel
import shared.app.data.BaseRepository
import shared.core.base.ResultLiveData

open class LiveDataDetailRepository : BaseRepository() {

    suspend fun getDetailData(body: HashMap<String, String>, liveData: ResultLiveData<LiveDataDetailModel>) {
        request({
            service.getDetail(body)
        }, liveData)

    }

    suspend fun getAwardDetailData(body: HashMap<String, String>, liveData: ResultLiveData<LiveDataAwardDetailModel>) {
        request({
            service.getAwardDetail(body)
        }, liveData)

    }
}
