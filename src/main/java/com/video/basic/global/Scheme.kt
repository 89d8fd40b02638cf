/*
 * Wraps ARouter navigation in one shared builder: setRoute creates a Postcard, putExtra adds typed
 * extras, and navigate or navigateForResult sends and clears it. The Postcard lives on the lazily
 * created singleton, so one navigation's calls must run in that order without interleaving, and
 * checkLogin reuses the builder for the login screen.
 */
package com.video.basic.global

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import app.common.UserInfoManager
import app.common2.ClickThrottle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

class Scheme private constructor() {

    /**
     * Null until setRoute runs and again after each navigation; putExtra on a null postcard drops
     * the value silently.
     */
    private var postcard: Postcard? = null

    fun putExtra(key: String, value: Any?): Scheme {
        // Branch order matters: String and Bundle match before the broader CharSequence and
        // Parcelable checks, and a null value matches nothing and reaches withObject.
        when (value) {
            is String -> {
                postcard?.withString(key, value)
            }

            is Int -> {
                postcard?.withInt(key, value)
            }

            is Bundle -> {
                postcard?.withBundle(key, value)
            }

            is Boolean -> {
                postcard?.withBoolean(key, value)
            }

            is Short -> {
                postcard?.withShort(key, value)
            }

            is Long -> {
                postcard?.withLong(key, value)
            }

            is Double -> {
                postcard?.withDouble(key, value)
            }

            is Byte -> {
                postcard?.withByte(key, value)
            }

            is Char -> {
                postcard?.withChar(key, value)
            }

            is Float -> {
                postcard?.withFloat(key, value)
            }

            is CharSequence -> {
                postcard?.withCharSequence(key, value)
            }

            is Parcelable -> {
                postcard?.withParcelable(key, value)
            }

            is Serializable -> {
                postcard?.withSerializable(key, value)
            }

            else -> {
                postcard?.withObject(key, value)
            }
        }
        return this
    }

    fun setRoute(route: String?, checkLogin: Boolean = false): Scheme {
        // With checkLogin true and no logged-in user, the login route replaces the requested one,
        // and later extras go to the login screen.
        val r = if (checkLogin && (!UserInfoManager.isLoggedIn())) {
            "/login/LoginActivity"
        } else {
            route
        }
        postcard = ARouter.getInstance().build(r)
        return this
    }

    fun navigate(activity: Activity? = null): Any? {
        val result = postcard?.navigation(activity)
        postcard = null
        return result
    }


    fun navigateForResult(activity: Activity? = null, requestCode: Int = -1) {

        // 重复点击时丢弃本次跳转
        if (ClickThrottle.isWithinInterval()) {
            postcard = null
            return
        }
        postcard?.navigation(activity, requestCode)
        postcard = null
    }


    fun checkLogin(back: Boolean = true): Boolean {
        val isLoggedIn = UserInfoManager.isLoggedIn()
        // The condition reduces to back && !isLoggedIn: with back false it always returns true,
        // and a throttled navigateForResult still returns false without opening login.
        return if (back && (!back || !isLoggedIn)) {
            setRoute("/login/LoginActivity")
            navigateForResult()
            false
        } else {
            true
        }
    }


    companion object {

        private val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Scheme() }

        fun getInstance(): Scheme = sharedInstance
    }
}
