package com.torsavio.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserInfoManager
import app.common2.ClickThrottle
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.video.basic.global.Scheme
import com.video.basic.model.UserInfoModel
import com.video.mars.R
import com.video.mars.host.Screen
import com.video.mars.host.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Home, news and search screens against the API stand-in; a tall screen so whole lists are laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
abstract class HomeAreaTest : ServerTest() {
    companion object {
        const val VIP = "tk-10001-7f3a9c2e"     // 13800000001, follows the official account
        const val PLAIN = "tk-10002-51d0b8e4"   // 13800000002, does not follow it
        const val WECHAT = "tk-10003-c94e27aa"  // WeChat user, follows it
        val gson = Gson()
    }

    /** Each test starts with nobody signed in, as a fresh install does. */
    @Before
    fun signedOut() = UserInfoManager.clearUserInfo()

    /** The stand-in's answer (its data part) to [path] for the user of [token]. */
    fun post(path: String, token: String?, body: Map<String, Any> = emptyMap()): JsonElement? {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val answer = gson.fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
        assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer["data"]
    }

    inline fun <reified T> ask(path: String, token: String?, vararg body: Pair<String, Any>): T =
        gson.fromJson(post(path, token, body.toMap()), object : TypeToken<T>() {}.type)

    /** Signed in as the app keeps a user after sign-in: the server's user info, stored. */
    fun signIn(token: String) = UserInfoManager.saveUserInfo(ask<UserInfoModel>("user/getUserInfo", token))

    /** Opens [route] as its callers do (Scheme from a running screen, login-gated), then starts that screen. */
    fun open(route: String, checkLogin: Boolean = true): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Scheme.getInstance().setRoute(route, checkLogin).navigate(caller)
        return launch(started()!!)
    }

    /** The tab fragment behind [route], held in a plain activity as the bottom-tab manager holds it. */
    fun tab(route: String): Fragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(route).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next screen the app starts within [millis], or null. */
    fun started(millis: Long = 5_000): Intent? {
        var next: Intent? = null
        Screen.waitFor(millis) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    fun waitUntil(what: String, done: () -> Boolean) = assertTrue("waited for $what", Screen.waitFor(done = done))

    fun RecyclerView.rows(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    /** Taps data row [position] (or its child [childId]); taps are further apart than the app's throttle. */
    fun RecyclerView.tap(position: Int, childId: Int? = null) {
        val at = position + (adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        scrollToPosition(at)
        waitUntil("row $position on screen") { findViewHolderForAdapterPosition(at) != null }
        val row = findViewHolderForAdapterPosition(at)!!.itemView
        (if (childId == null) row else row.findViewById<View>(childId)).tap()
    }

    fun View.tap() {
        ClickThrottle.lastClickTime = 0
        performClick()
    }

    fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    /** The dialog shown through [manager], once it is on screen. */
    fun dialogIn(manager: FragmentManager): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil("a dialog") {
            dialog = manager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        return dialog!!
    }

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()
}
