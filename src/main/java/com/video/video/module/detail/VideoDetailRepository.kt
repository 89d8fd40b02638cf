/*
 * Wraps three VideoApi endpoints, with the service created once per repository by RetrofitClient,
 * as suspend functions. Each hands the base execute a lambda that makes the call, plus the
 * caller's LiveEvents, and passes the params map to the endpoint unchanged.
 */
package com.video.video.module.detail

import app.common.log.RetrofitClient
import app.mvvm.LiveEvents
import app.video.data.VideoApi
import com.video.basic.base.BaseRepository
import com.video.basic.model.ListModel
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FansOverviewModel
import com.video.video.model.VideoDetailModel

class VideoDetailRepository : BaseRepository() {
    val api = RetrofitClient.createService(VideoApi::class.java)

    // 视频详情
    suspend fun loadVideoDetail(params: HashMap<String, Any>, live: LiveEvents<VideoDetailModel>) {
        // The call is passed as a lambda, so execute decides when it runs.
        execute({ api.getChannelDetail(params) }, live)
    }

    // 数据概括
    suspend fun loadFansOverview(params: HashMap<String, Any>, live: LiveEvents<FansOverviewModel>) {
        execute({ api.getFollowerDetail(params) }, live)
    }

    // 视频列表
    suspend fun loadVideoDetailList(params: HashMap<String, Any>, live: LiveEvents<ListModel<DetailVideoInfoModel>>) {
        execute({ api.getChannelDetailList(params) }, live)
    }
}
