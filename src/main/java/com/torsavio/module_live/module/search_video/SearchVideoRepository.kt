/*
 * Wraps two API calls, each run through the inherited execute together with the LiveEvents that
 * receives its outcome.
 */
package com.torsavio.module_live.module.search_video

import com.torsavio.module_live.model.SearchVideoModel
import app.live.net.LiveRepository
import app.mvvm.LiveEvents

class SearchVideoRepository : LiveRepository() {

    suspend fun submitFeedback(map: HashMap<String, Any>, result: LiveEvents<Any>) {
        execute({ getApi().addLiveUser(map) }, result)
    }

    suspend fun fetchSearchVideo(map: HashMap<String, Any>, result: LiveEvents<SearchVideoModel>) {
        execute({ getApi().searchUser(map) }, result)
    }

}
