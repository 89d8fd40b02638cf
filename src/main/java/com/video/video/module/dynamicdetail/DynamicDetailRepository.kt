/*
 * Wraps two API calls for the dynamic detail screen: each suspend method passes its request params
 * to the inherited api and hands that call, with the caller's LiveEvents, to the inherited
 * execute.
 */
package com.video.video.module.dynamicdetail

import app.mvvm.LiveEvents
import app.video.data.VideoRepository
import com.video.video.model.FansOverviewModel
import com.video.video.model.VideoDynamicDetailModel
import java.util.HashMap

class DynamicDetailRepository : VideoRepository() {
    
    suspend fun fetchDataOverview(params: HashMap<String, String>, liveEvents: LiveEvents<FansOverviewModel>) {
        execute({ api.getDynamicData(params) }, liveEvents)
    }
    
    suspend fun fetchDynamicDetail(params: HashMap<String, String>, liveEvents: LiveEvents<VideoDynamicDetailModel>) {
        execute({ api.getDynamicDetail(params) }, liveEvents)
    }
}
