/*
 * Runs once per start on IntentService's worker thread. It builds an ApiService through
 * RetrofitClient and fetches the app configuration. It then fetches the user profile, but only for
 * a logged-in user. Both fetches are blocking execute() calls, and their results go into AppFlags,
 * MmkvCache and UserInfoManager. Any exception is caught and printed, so a thrown config fetch
 * also skips the user fetch.
 */
package com.video.mars.module.splash

import android.app.IntentService
import android.content.Intent
import app.common.AppFlags
import app.common.UserInfoManager
import app.common.log.RetrofitClient
import app.common2.LogUtil
import app.common2.MmkvCache
import app.net.api.ApiService

/**
 * 这段代码定义了一个名为 SplashService 的类，继承自 IntentService。IntentService 是一个在后台线程中执行工作请求的简单实现。
 */
class SplashService : IntentService("SplashService") {
    /**
     * onHandleIntent() 在后台工作线程中执行：先获取应用配置，再获取用户信息。
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            val api = RetrofitClient.createService(
                ApiService::class.java
            )
            fetchAppConfig(api)
            fetchUserInfo(api)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取应用配置的方法
     */
    private fun fetchAppConfig(api: ApiService) {
        // Retrofit's body() is null for a non-2xx response, and then the flag and cached config
        // keep their previous values.
        val sysResponse = api.getSysInfo().execute().body()
        if (sysResponse != null && sysResponse.isSuccess) {
            // The flag is true only when androidVerifySwitch equals 1; null data or any other
            // value gives false.
            AppFlags.secondaryFlag = sysResponse.data?.androidVerifySwitch == 1
            MmkvCache.putObject("CONFIG_DATA", sysResponse.data)
        }
        // Logged even when the request fails, in which case the value prints as null.
        LogUtil.logError(msg = "appVerifySwitch "+
                    sysResponse?.data?.androidVerifySwitch)

    }

    /**
     * 获取用户信息的方法
     */
    private fun fetchUserInfo(api: ApiService) {
        // 如果没有登录，直接返回
        if (!UserInfoManager.isLoggedIn()) {
            return
        }

        // Runs after fetchAppConfig on the same thread, so the config is already cached by now.
        val response = api.getUserInfo().execute().body()
        if (response != null && response.isSuccess) {
            UserInfoManager.saveUserInfo(response.data)
        }
    }
}
