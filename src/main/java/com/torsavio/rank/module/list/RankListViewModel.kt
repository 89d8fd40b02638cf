/*
 * Builds an integer parameter map from a time filter, page number and page size, then hands it to
 * the repository together with the matching LiveEvents, so results come back through that event
 * instead of a return value. Each request runs as a coroutine in viewModelScope, which is
 * cancelled when the view model is cleared. Observers must subscribe to the right event before or
 * while a request is in flight.
 */
package com.torsavio.rank.module.list

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.rank.global.RankRepository
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.RankRichModel
import com.torsavio.rank.model.SellGoodsModel
import com.video.basic.model.ListModel
import kotlinx.coroutines.launch

class RankListViewModel : BaseViewModel() {

    private val repository = RankRepository()
    /**
     * One event per ranking kind; the repository posts both success and error results into
     * whichever event it is given.
     */
    val masterData = LiveEvents<ListModel<RankMasterModel>>()
    val richData = LiveEvents<ListModel<RankRichModel>>()
    val sellGoodsData = LiveEvents<ListModel<SellGoodsModel>>()

    fun requestMasterData(time: Int, page: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = hashMapOf<String, Int>()
            params["searchTimeType"] = time
            params["pageSize"] = pageSize
            params["pageNo"] = page
            repository.rankMaster(params, masterData)
        }
    }

    fun requestSellGoodsData(time: Int, searchType: Int, page: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = hashMapOf<String, Int>()
            params["searchTimeType"] = time
            params["pageSize"] = pageSize
            params["pageNo"] = page
            // Only the goods ranking sends searchType; the other two requests carry just the time
            // type and paging keys.
            params["searchType"] = searchType
            repository.rankSellGoods(params, sellGoodsData)
        }
    }

    fun requestRichData(time: Int, page: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = hashMapOf<String, Int>()
            params["searchTimeType"] = time
            params["pageSize"] = pageSize
            params["pageNo"] = page
            repository.rankRich(params, richData)
        }
    }
}
