/*
 * Loads the earnings-record data for the cash and promotion list screens. Each public method
 * starts a coroutine in viewModelScope and passes a repository call the matching live holder. The
 * screens observe the read-only getters for success or error, and viewModelScope ties every
 * request to the ViewModel's lifetime.
 */
package com.torsavio.module_mine.modules.earning_record

import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.CashModel
import com.torsavio.module_mine.model.GetMoneyRecord
import com.torsavio.module_mine.model.PromotionModel
import com.video.basic.model.ListModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents as LiveDataObserver
import kotlinx.coroutines.launch

class EarnRecordViewModel : BaseViewModel() {
    private val repository = MineRepository()
    private val inMoneyRecord = LiveDataObserver<GetMoneyRecord>()

    val inMoneyRecordLive: LiveDataObserver<GetMoneyRecord> get() = inMoneyRecord

    /**
     * Takes no paging arguments, and the result reaches observers through inMoneyRecordLive rather
     * than being returned.
     */
    fun getInMoneyRecord() {
        viewModelScope.launch {
            repository.getInMoneyRecord(inMoneyRecordLive)
        }
    }

    private val promotionList = LiveDataObserver<ListModel<PromotionModel>>()

    val promotionLive: LiveDataObserver<ListModel<PromotionModel>> get() = promotionList

    /**
     * Builds the paging query as a map, so pageSize 20 and pageNo 2 give {"pageSize"=20,
     * "pageNo"=2}; callers read the outcome from promotionLive.
     */
    fun promotionRecord(pageSize: Int, pageNo: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["pageSize"] = pageSize
        hashMap["pageNo"] = pageNo
        viewModelScope.launch {
            repository.promotionRecord(hashMap, promotionLive)
        }
    }

    private val cashList = LiveDataObserver<ListModel<CashModel>>()

    val cashLive: LiveDataObserver<ListModel<CashModel>> get() = cashList

    /**
     * Uses the same paging map as promotionRecord but sends it to the settle-list request, and the
     * cash screen reads the outcome from cashLive.
     */
    fun settleList(pageSize: Int, pageNo: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["pageSize"] = pageSize
        hashMap["pageNo"] = pageNo
        viewModelScope.launch {
            repository.settleList(hashMap, cashLive)
        }
    }
}
