/*
 * Checks a redemption code and, when one is present, sends it to MineRepository as the vipCode
 * parameter. The call also passes the toastEvent that the activity observes for the result.
 */
package com.torsavio.module_mine.modules.vip_exchange

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository
import kotlinx.coroutines.launch

class VipExchangeViewModel : BaseViewModel() {
    private val repository = MineRepository()
    private val exchangeParams: HashMap<String, String> = hashMapOf()
    val toastEvent = LiveEvents<Any>()

    /**
     * 兑换
     */
    fun vipExchange(code: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the request, and code
        // cannot be null in the launch block below.
        if (TextUtils.isEmpty(code)) {
            toastEvent.setMessage("请输入兑换码")
            return
        }
        viewModelScope.launch {
            exchangeParams.clear()
            exchangeParams["vipCode"] = code!!
            repository.vipExchange(exchangeParams, toastEvent)
        }

    }
}
