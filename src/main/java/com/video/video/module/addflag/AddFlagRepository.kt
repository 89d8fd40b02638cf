/*
 * Repository for the add-flag screen: loads the channel list and posts goal params, with each call
 * run through VideoRepository.execute into the caller's LiveEvents.
 */
package com.video.video.module.addflag

import app.mvvm.LiveEvents
import app.video.data.VideoRepository
import com.video.video.model.VideoInfoModel

class AddFlagRepository : VideoRepository() {
    suspend fun loadVideoList(result: LiveEvents<List<VideoInfoModel>>) {
        execute({ api.getChannelList() }, result)
    }

    suspend fun addFlag(params: HashMap<String, Any>, result: LiveEvents<Any?>) {
        execute({ api.addGoal(params) }, result)
    }
}
