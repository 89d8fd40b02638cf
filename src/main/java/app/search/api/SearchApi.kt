/*
 * Retrofit endpoints of the search screen: channel search, the overview, channel inclusion, and a
 * search history that can be read and cleared.
 */
package app.search.api

import com.torsavio.rank.model.SearchResultModel
import com.torsavio.search.model.SearchMasterListModel
import com.video.basic.model.BaseModel
import com.video.basic.model.ListModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suspend functions; each returns the BaseModel envelope.
 */
interface SearchApi {
    /**
     * Posts its Object-valued map as the body and decodes a ListModel of SearchResultModel.
     */
    @POST("search/channel")
    suspend fun searchChannel(@Body param: HashMap<String, Any>): BaseModel<ListModel<SearchResultModel>>

    /**
     * Overview and history calls take no parameter map.
     */
    @POST("rank/list/overview")
    suspend fun getSearchOverview(): BaseModel<SearchMasterListModel>

    /**
     * The payload of this call and of the history delete is left untyped as Any.
     */
    @POST("channels/include")
    suspend fun getIncludedChannels(@Body param: HashMap<String, Any>): BaseModel<Any>

    /**
     * The history decodes directly as a list of strings, without a ListModel wrapper.
     */
    @POST("search/history")
    suspend fun getSearchHistory(): BaseModel<List<String>>

    @POST("search/deleteHistory")
    suspend fun clearSearchHistory(): BaseModel<Any>
}
