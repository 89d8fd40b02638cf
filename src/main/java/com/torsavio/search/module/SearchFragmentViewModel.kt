/*
 * Keeps three LiveEvents channels, for search history, the result of clearing it and the master
 * list, which the screen observes. Each request method launches a coroutine and passes its channel
 * to a SearchRepository, which delivers the outcome through it. buildRankList is separate: it
 * turns a master-list response into one flat list for display.
 */
package com.torsavio.search.module

import androidx.lifecycle.viewModelScope
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.search.global.SearchRepository
import com.torsavio.search.model.SearchMasterListModel
import com.video.basic.model.RoutePathWithParams
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class SearchFragmentViewModel : BaseViewModel() {

    /**
     * Each view model builds its own repository instance.
     */
    private val repository = SearchRepository()
    val history = LiveEvents<List<String>>()
    val clearResult = LiveEvents<Any>()
    val masterList = LiveEvents<SearchMasterListModel>()

    /**
     * Launched in viewModelScope, so the call is cancelled when the view model is cleared.
     */
    fun clearHistory() {
        viewModelScope.launch {
            repository.clearHistory(clearResult)
        }
    }

    fun requestHistory() {
        viewModelScope.launch {
            repository.searchHistory(history)
        }
    }

    fun requestMaster() {
        viewModelScope.launch {
            repository.searchMasterList(masterList)
        }
    }

    // Each header row links to the rank page for its period ("date": 0 = day, 1 = week, 2 = month)
    fun buildRankList(resp: SearchMasterListModel): MutableList<RankMasterModel> {
        // Rows go in fixed order: day header, day entries, week header, week entries, month
        // header, month entries. With three entries per period, that gives 12 rows with headers at
        // positions 0, 4 and 8.
        val list = mutableListOf<RankMasterModel>()
        // Each header gets a new map, so no two routes share one map instance.
        val param = hashMapOf<String, Any>()
        param["tab"] = "/rank/master/list"
        param["date"] = 0
        list.add(RankMasterModel(1, "热门达人日榜", RoutePathWithParams("/rank/main", param)))
        list.addAll(resp.talentDay)
        val param1 = hashMapOf<String, Any>()
        param1["tab"] = "/rank/master/list"
        param1["date"] = 1
        list.add(RankMasterModel(1, "热门达人周榜", RoutePathWithParams("/rank/main", param1)))
        list.addAll(resp.talentWeek)
        val param2 = hashMapOf<String, Any>()
        param2["tab"] = "/rank/master/list"
        param2["date"] = 2
        list.add(RankMasterModel(1, "热门达人月榜", RoutePathWithParams("/rank/main", param2)))
        // Empty period lists still leave their header rows, so the result always has at least
        // three rows.
        list.addAll(resp.talentMonth)
        return list
    }
}
