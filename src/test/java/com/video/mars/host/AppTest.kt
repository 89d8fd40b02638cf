/*
 * Gives screen tests a Robolectric-run app pointed at the server that ServerTest starts, plus
 * helpers that drive it the way a person or a caller would. post and ask query the server
 * directly, so a test can compare a screen with the server's own data, and signIn stores that data
 * as the signed-in user. open, pushed, tab and screen start screens through the app's own routing:
 * started picks up the intent the app fires, and screen builds the activity that intent names. The
 * tap and touch helpers reset ClickThrottle first, and waitUntil turns Screen.waitFor into an
 * assertion.
 */
package com.video.mars.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import com.video.mars.push_route.RouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the screen tests: the app against the API stand-in, on a tall screen so whole lists are
 * laid out. Screens are opened as the app's callers open them and the server is asked directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
abstract class AppTest : ServerTest() {
    companion object {
        /**
         * Passed to post and ask as their token argument; a test picks one by the kind of user it
         * needs.
         */
        const val VIP = "tk-10001-7f3a9c2e"     // 13800000001, VIP through paid orders
        const val PLAIN = "tk-10002-51d0b8e4"   // 13800000002, not VIP
        const val WECHAT = "tk-10003-c94e27aa"  // WeChat user, no mobile
        /**
         * One Gson shared by post and ask, both for writing request bodies and for reading
         * answers.
         */
        val gson = Gson()
    }

    /** The stand-in's answer (its data part) to [path] for the user of [token]. */
    fun post(path: String, token: String?, body: Map<String, Any> = emptyMap()): JsonElement? {
        // The path is appended to server.baseUrl() by plain concatenation, and callers pass it
        // without a leading slash, as in "user/getUserInfo".
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // A null token sends no token header; startShowsHomeWithTheServersData reads
        // homePage/index this way, as a signed-out user.
        if (token != null) c.setRequestProperty("token", token)
        // The body is always sent as JSON; an empty map is written as {}.
        c.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val answer = gson.fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
        // Any code other than 200 fails the test, with the whole answer as the message. Only the
        // data member is returned, and it is null when the answer has none.
        assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer["data"]
    }

    /** The same answer read into the app's own model, as its Retrofit converter reads it. */
    inline fun <reified T> ask(path: String, token: String?, vararg body: Pair<String, Any>): T =
        gson.fromJson(post(path, token, body.toMap()), object : TypeToken<T>() {}.type)

    /** Signed in as the app keeps a user after sign-in: the server's user info, stored. */
    fun signIn(token: String): UserInfoModel =
        ask<UserInfoModel>("user/getUserInfo", token).also { UserInfoManager.saveUserInfo(it) }

    /** Opens [route] the way its callers do: Scheme from a started activity; then starts that screen. */
    fun open(route: String, vararg extras: Pair<String, Any>, checkLogin: Boolean = true): FragmentActivity =
        openScreen(route, *extras, checkLogin = checkLogin).get()

    fun openScreen(route: String, vararg extras: Pair<String, Any>, checkLogin: Boolean = true): ActivityController<FragmentActivity> {
        // A throwaway started activity serves as the caller, because navigate needs an activity to
        // start from; the screen it starts is picked up by started().
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // checkLogin is handed to Scheme.setRoute, and the extras are put on the returned object
        // before navigate runs.
        Scheme.getInstance().setRoute(route, checkLogin).apply { extras.forEach { putExtra(it.first, it.second) } }
            .navigate(caller)
        // The !! fails the test if nothing is started within started's default 5000 ms.
        return screen(started()!!)
    }

    /** The screen a push naming [route] opens (RouteActivity with the route as its url), launched. */
    fun pushed(route: String): FragmentActivity {
        // Only the route activity is set up here. Whatever it starts is taken from started and
        // launched, so the returned activity is the routed screen, not RouteActivity.
        Robolectric.buildActivity(RouteActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java).putExtra("url", route)).setup()
        return launch(started()!!)
    }

    /** The tab fragment behind [route], held in a plain activity as the bottom-tab manager holds it. */
    fun tab(route: String): Fragment {
        // The fragment is added to android.R.id.content of a plain host activity. commitNow runs
        // the add at once, so the fragment's view exists when it is returned.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cast fails if the route names anything other than a Fragment.
        val fragment = ARouter.getInstance().build(route).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Builds the activity class named in the intent's component and runs setup (create, start,
     * resume) with that intent. An intent without a component fails on the !!.
     */
    @Suppress("UNCHECKED_CAST")
    fun screen(intent: Intent): ActivityController<FragmentActivity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()

    /**
     * launch is screen without the controller, for tests that never recreate the activity or send
     * it a new intent.
     */
    fun launch(intent: Intent): FragmentActivity = screen(intent).get()

    /** The next screen the app starts within [millis] (ARouter starts it after its interceptors), or null. */
    fun started(millis: Long = 5_000): Intent? {
        // Each poll takes the next intent with nextStartedActivity, which removes what it returns,
        // so every started intent is handed out only once.
        var next: Intent? = null
        Screen.waitFor(millis) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    /**
     * Fails with "waited for <what>" when done never holds within millis, which is 10 s by
     * default.
     */
    fun waitUntil(what: String, millis: Long = 10_000, done: () -> Boolean) =
        assertTrue("waited for $what", Screen.waitFor(millis, done))

    /**
     * Only data rows: header and footer views are not in BaseQuickAdapter.data. The cast fails for
     * any other adapter.
     */
    fun RecyclerView.rows(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    /** Taps the data row at [position] (or its child [childId]); taps are more than the throttle interval apart. */
    fun RecyclerView.tap(position: Int, childId: Int? = null) {
        // Adapter positions count header views first, so data row 0 in a list with one header is
        // at adapter position 1.
        val at = position + (adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        // A row has a view holder only once it has been scrolled to and laid out; the wait covers
        // the layout pass that scrolling schedules.
        scrollToPosition(at)
        waitUntil("row $position on screen") { findViewHolderForAdapterPosition(at) != null }
        val row = findViewHolderForAdapterPosition(at)!!.itemView
        (if (childId == null) row else row.findViewById<View>(childId)).tap()
    }

    /** A tap; taps are further apart than the app's double-tap throttle. */
    fun View.tap() {
        // Clearing lastClickTime means the throttle sees no recent click, so taps that follow each
        // other quickly are not dropped.
        ClickThrottle.lastClickTime = 0
        performClick()
    }

    /** A finger on the middle of this view, given to [page] (a view holding it): whatever takes touches at that point gets the tap. */
    fun View.touch(page: View) {
        ClickThrottle.lastClickTime = 0
        // Both locations are window coordinates. Their difference plus half this view's size gives
        // its centre in page's coordinates: a 50×20 view at (100,400) in a page at (0,200) is
        // touched at (125,210).
        val (at, origin) = listOf(this, page).map { view -> IntArray(2).also { view.getLocationInWindow(it) } }
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp and one point, so the gesture is a tap with no movement.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] - origin[0] + width / 2f, at[1] - origin[1] + height / 2f, 0)
            page.dispatchTouchEvent(event)
            event.recycle()
        }
        // Idling the main looper runs work posted from the touch, such as the click a view posts
        // on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every view of type V in this view's subtree, the view itself included, in tree order.
     */
    inline fun <reified V : View> View.all(): List<V> = tree(this).filterIsInstance<V>()

    /**
     * Depth-first, with each parent before its children, and hidden views included; Screen.texts
     * is the one that skips views that are not visible.
     */
    fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    /**
     * Reads the R.id.tvText text from the latest toast's view. The result is null when no toast
     * was shown or the toast has no such view.
     */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()
}
