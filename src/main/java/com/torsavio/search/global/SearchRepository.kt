/*
 * A repository that builds one SearchApi Retrofit service per instance. Each suspend function
 * wraps one API call in a lambda and passes it to BaseRepository.execute. With the lambda goes a
 * LiveEvents object typed to that call's result, such as a list of keyword strings for history or
 * a ListModel of SearchResultModel for search.
 */
package com.torsavio.search.global

import app.common.log.RetrofitClient
import app.mvvm.LiveEvents as LiveEventsResponse
import com.torsavio.rank.model.SearchResultModel
import app.search.api.SearchApi
import com.torsavio.search.model.SearchMasterListModel
import com.video.basic.base.BaseRepository
import com.video.basic.model.ListModel

class SearchRepository : BaseRepository(){
    /**
     * Built once when the repository is constructed and shared by every request method below.
     */
    val searchApi = RetrofitClient.createService(SearchApi::class.java)
    /** 历史 搜索关键字*/
    suspend fun searchHistory(liveEventsResponse: LiveEventsResponse<List<String>>) = execute({searchApi.getSearchHistory()},liveEventsResponse)
    /** 搜索  */
    suspend fun toSearch(hashMap: HashMap<String, Any>, liveEventsResponse: LiveEventsResponse<ListModel<SearchResultModel>>) = execute({searchApi.searchChannel(hashMap)},liveEventsResponse)
    /** 全部大神 */
    suspend fun searchMasterList(liveEventsResponse: LiveEventsResponse<SearchMasterListModel>) = execute({searchApi.getSearchOverview()},liveEventsResponse)
    /** 收藏 */
    suspend fun collection(hashMap: HashMap<String, Any>, liveEventsResponse: LiveEventsResponse<Any>) = execute({searchApi.getIncludedChannels(hashMap)},liveEventsResponse)
    /** 清空历史 */
    suspend fun clearHistory(liveEventsResponse: LiveEventsResponse<Any>) = execute({searchApi.clearSearchHistory()},liveEventsResponse)
}
