/*
 * Gathers helpers for formatting numbers, counts, money, versions and date strings, plus a channel
 * lookup, a login gate and posting work to the main thread. The only state held is the application
 * context, which setApplicationContext must store before getApplicationContext is read, and a
 * main-looper Handler created on first use. The formatNumber overloads share one rule: null or
 * zero gives the default value, and values above 9999 are divided by 10000 and suffixed with W.
 */
package com.video.basic.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.common.UserInfoManager
import com.video.basic.global.Scheme
import app.channel.ChannelHelper
import java.text.DecimalFormat

object AppUtil {
    private lateinit var applicationContext: Context
    
    fun getApplicationContext(): Context = applicationContext
    
    fun setApplicationContext(context: Context) {
        // Stores the application context rather than the context passed in, so a passed Activity
        // is not retained.
        applicationContext = context.applicationContext
    }

    private val UIHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getChannelName(context: Context): String? {
        return try {
            ChannelHelper.getChannel(context)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatNumber(d: Double?, defaultValue: String = "0"): String {
        if (d == null || d == 0.0) return defaultValue
        val decimalFormat = DecimalFormat("0.##")
        return if (d > 9999) {
            // String.format uses the default locale, so the decimal separator can vary; 25000.0
            // gives 2.50W.
            String.format("%.2f", (d.toDouble() / 10000)) + "W"
        } else {
            decimalFormat.format(d)
        }
    }

    fun formatNumber(f: Float?, defaultValue: String = "0"): String {
        if (f == null || f == 0f) return defaultValue
        // Unlike the Double overload, this pattern always keeps two decimals, so 5f gives 5.00.
        val decimalFormat = DecimalFormat("0.00")
        return if (f > 9999) {
            String.format("%.2f", (f / 10000.0)) + "W"
        } else {
            decimalFormat.format(f)
        }
    }

    fun formatNumber(integer: Int?, defaultValue: String = "0"): String {
        return if (integer == null || integer == 0) {
            defaultValue
        } else if (integer > 9999) {
            // Dividing by 10000.0 avoids integer division: 25000 gives 2.50W.
            String.format("%.2f", (integer / 10000.0)) + "W"
        } else {
            integer.toString()
        }
    }

    fun formatNumber(l: Long?, defaultValue: String = "0"): String {
        if (l == null || l == 0L) return defaultValue
        val decimalFormat = DecimalFormat("0.##")
        return if (l > 9999) {
            String.format("%.2f", (l / 10000.0)) + "W"
        } else {
            decimalFormat.format(l)
        }
    }

    fun formatDateTime(s: String?): String {
        if (TextUtils.isEmpty(s)) return ""
        return if (s!!.contains("T")) s.replace("T", " ") else s
    }

    fun isDebug(): Boolean {
        return false
    }

    fun Activity.checkLogin(method: () -> Unit) {
        if (!UserInfoManager.isLoggedIn()) {
            val scheme = Scheme.getInstance()
            scheme.setRoute("/login/LoginActivity")
            // When the user is logged out, only the login route is opened and method is not
            // invoked.
            scheme.navigateForResult()
        } else {
            method()
        }
    }

    /** 获取版本号  */
    fun getVersionCode(code: String): Int {
        if (!TextUtils.isEmpty(code)) {
            val codes = code.split(".").toTypedArray()
            if (codes.size == 4) {
                return codes[3].toInt()
            }
        }
        return 0
    }

    fun formatVersion(s: String?): String {
        if (!TextUtils.isEmpty(s)) {
            val codes = s!!.split(".").toTypedArray()
            if (codes.size >= 3) {
                return "v" + codes[0] + "." + codes[1] + "." + codes[2]
            }
        }
        return ""
    }

    fun runOnUiThread(runnable: Runnable) {
        // Always posts, so the runnable runs later even when this is called on the main thread.
        UIHandler.post(runnable)
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    fun formatCount(integer: Int?, defaultValue: String = "0"): String {
        if (integer == null || integer == 0) return defaultValue
        val result: String
        // Exactly 100000 is not above the limit, so it gives 10.00W.
        if (integer > 100000) {
            result = "10W+"
        } else if (integer > 9999) {
            result = String.format("%.2f", (integer / 10000.0)) + "W"
        } else {
            // Reached for values of 9999 and below, which formatNumber prints as plain digits.
            result = formatNumber(integer, defaultValue)
        }
        return result
    }

    fun extractDate(s: String?): String {
        if (TextUtils.isEmpty(s)) return ""
        var result = s
        if (result!!.contains("T")) {
            // Keeps only the text before the first T: aTb gives a.
            result = result.substring(0, result.indexOf("T"))
        }
        return result
    }
    /** A yuan amount with two decimals, e.g. 123.4 gives "123.40". */
    fun formatMoney(yuan: Double?): String = DecimalFormat("0.00").format(yuan ?: 0.0)

    /** An amount held in cents, shown in yuan: 12345 gives "123.45". */
    fun formatMoney(cents: Int?): String = formatMoney((cents ?: 0) / 100.0)
}
