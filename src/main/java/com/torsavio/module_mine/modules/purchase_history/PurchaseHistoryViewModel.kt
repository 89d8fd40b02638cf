/*
 * Runs the purchase history and equity requests in viewModelScope. MineRepository posts the
 * results into two LiveEvents that PurchaseHistoryActivity observes. Each call builds a fresh
 * parameter map, and pending requests are cancelled when the view model is cleared.
 */
package com.torsavio.module_mine.modules.purchase_history

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.CheckEquityModel
import com.torsavio.module_mine.model.PurchaseHistoryModel
import kotlinx.coroutines.launch

class PurchaseHistoryViewModel : BaseViewModel() {
    private val repository: MineRepository = MineRepository()

    val historyData = LiveEvents<PurchaseHistoryModel>()
    val equityData = LiveEvents<CheckEquityModel>()

    /**
     * pageNo and pageSize are sent unchanged under the keys pageNo and pageSize.
     */
    fun getPurchaseHistory(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Int>()
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            repository.getPurchaseHistory(
                params = params,
                result = historyData
            )
        }
    }

    /**
     * Each tap starts its own request, and every result is posted to the same equityData stream.
     */
    fun getCheckEquity(skuId: String) {
        viewModelScope.launch {
            val params = HashMap<String, String>()
            params["skuId"] = skuId
            repository.getCheckEquity(
                params = params,
                result = equityData
            )
        }
    }
}
