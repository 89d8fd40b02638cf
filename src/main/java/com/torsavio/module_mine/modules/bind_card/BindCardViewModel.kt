/*
 * Validates a phone number before requesting a verification code, and submits bank-card binding
 * details, both through MineRepository. Each method passes one of the two LiveEvents objects so
 * the repository can report its outcome to observers. getAuthCode reports validation failures on
 * messageLiveData and returns before any request starts. bindCard builds a fresh parameter map on
 * every call, while code requests reuse one shared map.
 */
package com.torsavio.module_mine.modules.bind_card

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents as LiveDataObserver
import kotlinx.coroutines.launch

class BindCardViewModel : BaseViewModel() {
    private val mineRepository = MineRepository()
    /**
     * Shared across getAuthCode calls and cleared inside the coroutine before refilling, so keys
     * from an earlier request are not carried over.
     */
    private val requestParams = HashMap<String, String>()
    val messageLiveData = LiveDataObserver<Any>()
    val resultLiveData = LiveDataObserver<Any>()

    /**
     * 发送验证码
     */
    fun getAuthCode(mobile: String) {
        // The empty check runs first, so empty input gets its own prompt rather than the length
        // message.
        if (TextUtils.isEmpty(mobile)) {
            messageLiveData.setMessage("请输入手机号")
            return
        }
        if (isMobileInvalid(mobile)) {
            messageLiveData.setMessage("请输入正确的手机号")
            return
        }
        viewModelScope.launch {
            requestParams.clear()
            requestParams["mobile"] = mobile
            requestParams["mobileArea"] = "86"
            requestParams["mobileType"] = "2"
            mineRepository.getMobileCode(requestParams, messageLiveData)
        }
    }

    /**
     * 验证号码是否符合规范
     * 目前只验证长度
     */
    private fun isMobileInvalid(phone: String): Boolean {
        // Only the length is checked: a 10-character "1380000000" is rejected, while any
        // 11-character string passes, whether or not it is all digits.
        return phone.length != 11
    }

    /**
     * 绑卡
     */
    fun bindCard(
        bankCardNumber: String,
        bankCardUserName: String,
        smsCode: String,
        bankCardMobile: String,
        bankName: String
    ) {
        viewModelScope.launch {
            val cardParam = HashMap<String, String>()
            // Spaces are stripped, so "6222 0000 1111" is sent as "622200001111"; the other fields
            // are sent exactly as given.
            cardParam["bankCardNumber"] = bankCardNumber.replace(" ", "")
            cardParam["bankCardUserName"] = bankCardUserName
            cardParam["smsCode"] = smsCode.toString()
            cardParam["bankCardMobile"] = bankCardMobile.toString()
            cardParam["bankName"] = bankName
            mineRepository.bindCard(cardParam, resultLiveData)
        }
    }
}
