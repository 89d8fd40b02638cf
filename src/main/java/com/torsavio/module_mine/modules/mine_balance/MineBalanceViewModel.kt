/*
 * Keeps three observable results for a balance screen: the balance, one page of bank cards and the
 * outcome of a withdrawal. Each request method starts a coroutine in viewModelScope and passes
 * MineRepository the request together with the observer that belongs to it. The screen reads those
 * observers through the getters and calls getBalance, getBankList or getMoney to start a request.
 * The coroutines are cancelled when the view model is cleared.
 */
package com.torsavio.module_mine.modules.mine_balance

import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.BalanceModel
import com.torsavio.module_mine.model.BankChangeListModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents as LiveDataObserver
import kotlinx.coroutines.launch

class MineBalanceViewModel : BaseViewModel() {

    private val repository = MineRepository()

    private val balanceLiveData = LiveDataObserver<BalanceModel>()
    private val bankChangeLiveData = LiveDataObserver<BankChangeListModel>()
    /**
     * Shared by every getMoney call, so withdrawal outcomes reach the same observer and are not
     * told apart by request.
     */
    private val resultLiveData = LiveDataObserver<Any>()

    fun getResultData(): LiveDataObserver<Any> {
        return resultLiveData
    }
    fun getBalanceData(): LiveDataObserver<BalanceModel> {
        return balanceLiveData
    }

    fun getBankChangeData(): LiveDataObserver<BankChangeListModel> {
        return bankChangeLiveData
    }

    fun getBalance() {
        viewModelScope.launch {
            repository.requestBalance(balanceLiveData)
        }
    }

    fun getBankList() {
        viewModelScope.launch {
            // Always asks for the first page (pageNo 0) with ten entries.
            repository.requestBankList(HashMap<String, String>().apply {
                put("pageNo", "0")
                put("pageSize", "10")
            }, bankChangeLiveData)
        }
    }

    fun getMoney(
        bankCardNumber: String,
        amount: String,
        bankName: String,
        bankCardUserName: String
    ) {
        viewModelScope.launch {
            //银行卡号、提现金额、银行名字、银行卡绑定人
            repository.requestWithdraw(HashMap<String, String>().apply {
                // Spaces are stripped from the card number, so "6222 0000 1111" is sent as
                // "622200001111"; the other three values are sent as given.
                put("bankCardNumber",bankCardNumber.replace(" ",""))
                put("amount",amount)
                put("bankName",bankName)
                put("bankCardUserName",bankCardUserName)
            }, resultLiveData)
        }
    }
}
