/*
 * Checks a mobile number before requesting an auth code for it, then binds the number together
 * with the code the user enters. Each request runs in viewModelScope and hands its result holder,
 * authCodeResult or bindResult, to MineRepository; both requests share one params map and always
 * send area code 86.
 */
package com.torsavio.module_mine.modules.bind_mobile

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository
import kotlinx.coroutines.launch

class BindMobileViewModel : BaseViewModel() {

    private val repository = MineRepository()
    val authCodeResult = LiveEvents<Any>()
    val bindResult = LiveEvents<Any>()
    /**
     * Shared by both requests and cleared first each time, so a "code" left over from bindMobile
     * is never sent with a later getAuthCode.
     */
    private val params = HashMap<String, String>()

    fun getAuthCode(mobile: String) {
        if (TextUtils.isEmpty(mobile)) {
            authCodeResult.setMessage("请输入手机号")
            return
        }
        if (mobile.isInvalidMobile()) {
            authCodeResult.setMessage("请输入正确的手机号")
            return
        }
        viewModelScope.launch {
            params.clear()
            params["mobile"] = mobile
            params["mobileArea"] = "86"
            repository.getMobileCode(params, authCodeResult)
        }
    }

    fun bindMobile(mobile: String, code: String) {
        viewModelScope.launch {
            params.clear()
            params["mobile"] = mobile
            params["code"] = code
            params["mobileArea"] = "86"
            repository.bindMobile(params, bindResult)
        }
    }

    // Only the length is checked: numbers for area code 86 have 11 digits
    private fun String.isInvalidMobile(): Boolean {
        return length != 11
    }

}
