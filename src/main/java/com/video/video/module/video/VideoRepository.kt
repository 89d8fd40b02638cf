/*
 * Wraps four backend requests for the video module. Each is passed to the inherited execute as a
 * lambda, together with the LiveEvents that should receive its outcome. The methods are suspend
 * functions, so callers such as the view model run them inside a coroutine.
 */
package com.video.video.module.video

import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.video.model.FlagInfoModel
import com.video.video.model.VideoInfoModel
import com.video.video.model.VideoRewardDetailModel

/**
 * Each method returns nothing; results reach callers only through the LiveEvents passed into
 * execute.
 */
class VideoRepository : app.video.data.VideoRepository() {

    /** 删除视频 */
    suspend fun deleteVideo(params: HashMap<String, String>, event: LiveEvents<Any?>) {
        // The params map is forwarded unchanged; the view model fills it with a single
        // finderUserName entry.
        execute({ api.deleteChannel(params) }, event)
    }

    /** 获取主页视频列表 */
    suspend fun getHomeVideoList(
        params: HashMap<String, Int>,
        event: LiveEvents<ListModel<VideoInfoModel>>
    ) {
        execute({ api.getChannelsInfoList(params) }, event)
    }

    /** 获取今日目标 */
    suspend fun getTodayFlag(event: LiveEvents<FlagInfoModel>) {
        execute({ api.getGoalOverview() }, event)
    }

    /** 获取打赏明细 */
    suspend fun fetchRewardDetails(params: MutableMap<String, Any?>, event: LiveEvents<VideoRewardDetailModel>) {
        execute({ api.getRewardDetails(params) }, event)
    }
}
