/*
 * Runs the two login requests on viewModelScope, so they are cancelled when the view model is
 * cleared, and passes each call with its result LiveEvents to BaseRepository.execute. Account
 * logins report to userInfoResult and WeChat logins to wxLoginResult, so observers tell the two
 * apart by field.
 */
package com.video.module_login.login

import androidx.lifecycle.viewModelScope
import app.common.UserInfoManager
import app.common.log.RetrofitClient
import app.login.api.LoginApi
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.base.BaseRepository
import com.video.basic.model.UserInfoModel
import kotlinx.coroutines.launch

/**
 * 登录：账号密码登录与微信登录
 */
class LoginViewModel : BaseViewModel() {
    val userInfoResult = LiveEvents<UserInfoModel>()
    val wxLoginResult = LiveEvents<UserInfoModel>()

    /** The mobile of the last account login, attached to the user that comes back. */
    var phone: String? = null

    private val repository = BaseRepository()
    private val api = RetrofitClient.createService(LoginApi::class.java)

    fun login(phone: String, password: String) {
        // The phone is stored before the request starts, so it is already set when a result
        // arrives.
        this.phone = phone
        viewModelScope.launch {
            repository.execute({ api.passwordLogin(mapOf("mobile" to phone, "password" to password)) }, userInfoResult)
        }
    }

    fun wxLogin(code: String?) {
        viewModelScope.launch {
            repository.execute({ api.wechatMiniLogin(mapOf("code" to (code ?: ""))) }, wxLoginResult)
        }
    }

    fun saveUserInfo(userInfo: UserInfoModel?) {
        UserInfoManager.saveUserInfo(userInfo)
    }
}
