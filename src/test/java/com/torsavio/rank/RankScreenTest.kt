package com.torsavio.rank

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserInfoManager
import app.common2.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.video.basic.global.Scheme
import com.video.basic.model.UserInfoModel
import com.video.mars.host.Screen
import com.video.mars.host.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Rank, video and teleprompter screens against the API stand-in; a tall screen so lists are laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
abstract class RankScreenTest : ServerTest() {
    companion object {
        const val VIP = "tk-10001-7f3a9c2e"
        const val PLAIN = "tk-10002-51d0b8e4"
        val gson = Gson()
    }

    /** The stand-in's answer (its data part) to [path] for the user of [token]. */
    fun post(path: String, token: String?, body: Map<String, Any>): JsonElement? {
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

    fun signIn(token: String) =
        UserInfoManager.saveUserInfo(gson.fromJson(post("user/getUserInfo", token, emptyMap()), UserInfoModel::class.java))

    /** Opens [route] the way its callers do: Scheme from a started activity; then starts that screen. */
    fun open(route: String, vararg extras: Pair<String, Any>): FragmentActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Scheme.getInstance().setRoute(route, true).apply { extras.forEach { putExtra(it.first, it.second) } }
            .navigate(caller)
        return launch(started()!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    /** The next screen the app starts within [millis], or null. */
    fun started(millis: Long = 5_000): Intent? {
        var next: Intent? = null
        Screen.waitFor(millis) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    fun waitUntil(what: String, done: () -> Boolean) = assertTrue("waited for $what", Screen.waitFor(done = done))

    fun RecyclerView.rows(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    /** Taps the data row at [position] (or its child [childId]); taps are more than the throttle interval apart. */
    fun RecyclerView.tap(position: Int, childId: Int? = null) {
        ClickThrottle.lastClickTime = 0
        val at = position + (adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        scrollToPosition(at)
        waitUntil("row $position on screen") { findViewHolderForAdapterPosition(at) != null }
        val row = findViewHolderForAdapterPosition(at)!!.itemView
        (if (childId == null) row else row.findViewById<View>(childId)).performClick()
    }

    fun View.tap() {
        ClickThrottle.lastClickTime = 0
        performClick()
    }

    fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    /** The list of [activity] whose adapter holds rows of type [T]. */
    inline fun <reified T> listHolding(activity: Activity): RecyclerView? = tree(activity.window.decorView)
        .filterIsInstance<RecyclerView>().firstOrNull { r -> (r.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() is T }

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap { f ->
        (if (f is DialogFragment && f.dialog?.isShowing == true) listOf(f) else emptyList()) + dialogs(f.childFragmentManager)
    }

    /** The view [id] in a dialog [activity] shows, or null. */
    fun inDialog(activity: FragmentActivity, id: Int): View? =
        dialogs(activity.supportFragmentManager).firstNotNullOfOrNull { it.dialog!!.window!!.decorView.findViewById<View>(id) }

    fun dialogTexts(activity: FragmentActivity): List<String> =
        dialogs(activity.supportFragmentManager).flatMap { Screen.texts(it.dialog!!.window!!.decorView) }
}
