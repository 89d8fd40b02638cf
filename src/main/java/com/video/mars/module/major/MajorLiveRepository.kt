/*
 * Fetches one page of live streams by passing the integer paging map to api.getVideoList through
 * the inherited request helper.
 */
package com.video.mars.module.major

import com.video.basic.base.ObservableEvent
import com.video.mars.model.MajorLiveModel
import com.video.mars.net.BaseRepository

class MajorLiveRepository : BaseRepository() {

    suspend fun getLiveData(map: HashMap<String, Int>, liveData: ObservableEvent<MajorLiveModel>) {
        request({ api.getVideoList(map) }, liveData)
    }

}
