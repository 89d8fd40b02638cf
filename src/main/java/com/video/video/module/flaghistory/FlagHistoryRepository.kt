/*
 * Wraps the goal-history API call so a view model can run it from a coroutine and get the result
 * through the LiveEvents it passes in.
 */
package com.video.video.module.flaghistory

import app.mvvm.LiveEvents
import app.video.data.VideoRepository
import com.video.basic.model.ListModel
import com.video.video.model.FlagHistoryModel

class FlagHistoryRepository : VideoRepository() {
    suspend fun fetchFlagHistory(params: HashMap<String, Int>, liveEvents: LiveEvents<ListModel<FlagHistoryModel>>) {
        execute({ api.getGoalHistory(params) }, liveEvents)
    }
}
