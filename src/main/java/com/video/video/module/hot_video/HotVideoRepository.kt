/*
 * Wraps the ranked dynamic list API call so a view model can run it from a coroutine and get each
 * page through the LiveEvents it passes in.
 */
package com.video.video.module.hot_video

import app.mvvm.LiveEvents
import app.video.data.VideoRepository
import com.video.basic.model.ListModel
import com.video.video.model.VideoHotVideoModel

class HotVideoRepository : VideoRepository() {
    suspend fun fetchHotVideos(params: HashMap<String, Int>, liveEvents: LiveEvents<ListModel<VideoHotVideoModel>>) {
        execute({ api.getRankDynamicList(params) }, liveEvents)
    }
}
