/*
 * Runs a suspending request and reports its outcome through a LiveEvents. It calls notifyClick
 * first, posts the payload on success, and calls setMessage on a failed code or a thrown
 * exception. notifyRefresh runs in finally on every path.
 */
package com.video.basic.base

import android.text.TextUtils
import com.video.basic.model.BaseModel
import app.mvvm.LiveEvents

open class BaseRepository {

    suspend fun <T> execute(response: suspend () -> BaseModel<T>, result: LiveEvents<T>) {
        try {
            result.notifyClick()
            val data = response()
            if (data.isSuccess) {
                result.postValue(data.data)
            } else {
                // 410 carries no message; 5xx codes get a generic one
                if (data.code == 410) {
                    data.message = ""
                } else if (data.code.toString().startsWith("5")) {
                    data.message = "系统异常，请稍后重试"
                }
                result.setMessage(data.message)
            }
        } catch (e: Exception) {
            result.setMessage(getErrorMessage(e))
            e.printStackTrace()
        } finally {
            result.notifyRefresh()
        }
    }

    fun getErrorMessage(e: Exception): String? {
        // Null or empty messages, and ones mentioning service or http, get fixed text.
        return if (TextUtils.isEmpty(e.message)) {
            "网络请求失败"
        } else if (e.message!!.contains("service", ignoreCase = true) || e.message!!.contains(
                "http", ignoreCase = true)) {
            "系统异常，请稍后重试"
        } else {
            e.message
        }
    }
}
