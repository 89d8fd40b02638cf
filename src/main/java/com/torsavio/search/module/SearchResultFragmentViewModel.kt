/*
 * Turns search and collection requests into parameter maps and passes each one to a
 * SearchRepository with the LiveEvents that should receive its result. resultList serves paged
 * search and collectResult serves collection.
 */
package com.torsavio.search.module

import androidx.lifecycle.viewModelScope
import com.torsavio.rank.model.SearchResultModel
import com.torsavio.search.global.SearchRepository
import com.video.basic.model.ListModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class SearchResultFragmentViewModel : BaseViewModel() {
    private val repository = SearchRepository()

    val resultList = LiveEvents<ListModel<SearchResultModel>>()
    val collectResult = LiveEvents<Any>()

    fun toSearch(keyword: String?, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["pageSize"] = pageSize
            paramsMap["pageNo"] = pageNo
            // A null keyword would be sent as the text "null". The fragment only calls this with a
            // non-empty keyword.
            paramsMap["keyWord"] = keyword.toString()
            repository.toSearch(paramsMap, resultList)
        }
    }

    fun toCollection(nickname: String?, finderUserName: String?) {
        viewModelScope.launch {
            val paramsMap = hashMapOf<String, Any>()
            // A null nickname or finderUserName is sent as the text "null".
            paramsMap["nickname"] = nickname.toString()
            paramsMap["finderUserName"] = finderUserName.toString()
            // The type value is fixed at 1 for every collection request.
            paramsMap["type"] = 1
            repository.collection(paramsMap, collectResult)
        }
    }
}
