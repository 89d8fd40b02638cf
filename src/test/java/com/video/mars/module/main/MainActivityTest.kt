/*
 * Starts MainActivity through the splash screen's own start intent. Against the server's data, it
 * checks what the bottom tabs show and how the activity reacts to tab-switch and login-expired
 * events sent over LiveEventBus. It also checks gated entries and paging. start() stores the
 * policy flag so the splash goes straight on, keeps the activity's controller for recreate and
 * newIntent, and drains other started intents so later started() calls see only what the test
 * itself causes.
 */
package com.video.mars.module.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.AppFlags
import app.common.UserInfoManager
import app.common2.MmkvCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.home.view.HomeIconsView
import com.torsavio.rank.module.list.RankHotMasterFragment
import com.video.basic.model.RoutePathWithParams
import com.video.mars.R
import com.video.mars.host.AppTest
import com.video.mars.host.Screen
import com.video.mars.module.splash.SplashActivity
import com.video.video.module.rank_reword.RewordRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The main screen, started as the splash screen starts it, against the API stand-in. */
class MainActivityTest : AppTest() {
    /**
     * Set by start(), and every member below reads the activity through it, so start must run
     * first in each test.
     */
    private lateinit var controller: ActivityController<out Activity>
    /**
     * A getter rather than a stored value, so after recreate it returns the new MainActivity.
     */
    private val main get() = controller.get() as MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        // A fresh process: no login page opened yet, nobody signed in.
        AppFlags.primaryFlag = false
        UserInfoManager.logout()
    }

    /** Agreed once before: the splash screen goes straight on; its started intent is launched. */
    private fun start(): MainActivity {
        MmkvCache.put("POLICY", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = started()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        controller = screen(intent)
        // Empties the started intents; without this, a later started() could return one fired
        // while the screens were starting.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /**
     * isShown requires this view and all its parents to be visible; width > 0 also rules out views
     * that were never laid out.
     */
    private fun shown(v: View): Boolean = v.isShown && v.width > 0
    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bnvBottomView)
    /**
     * Each tab is found by a fragment tag equal to its route path. The !! fails if that tab was
     * never added.
     */
    private fun mainTab(path: String) = main.supportFragmentManager.findFragmentByTag(path)!!

    /** The visible lists of the tab at [path] that hold data rows. */
    private fun lists(path: String): List<RecyclerView> = mainTab(path).view?.let { tree(it) }.orEmpty()
        .filterIsInstance<RecyclerView>().filter { shown(it) && (it.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }

    private fun visibleTexts(path: String) = mainTab(path).view?.let { Screen.texts(it) }.orEmpty()

    private fun select(itemId: Int) {
        nav.selectedItemId = itemId
        // A condition that never holds simply runs the looper for 500 ms, so the tab switch and
        // its first requests can proceed.
        Screen.waitFor(500) { false }
    }

    /** Taps the first home icon whose data [matches]. */
    private fun tapIcon(matches: (JsonObject) -> Boolean) {
        val icons = main.findViewById<HomeIconsView>(R.id.hivIconsView)
        waitUntil("home icons") { (icons.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Icons are compared as Gson trees, so any icon model can be matched by field.
        // indexOfFirst gives -1 when nothing matches, and the wait below then times out.
        val at = (icons.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { matches(gson.toJsonTree(it).asJsonObject) }
        waitUntil("the icon on screen") { icons.findViewHolderForAdapterPosition(at) != null }
        icons.findViewHolderForAdapterPosition(at)!!.itemView.tap()
    }

    @Test
    fun startShowsHomeWithTheServersData() {
        start()
        // Read with a null token, as the signed-out app reads it.
        val home = post("homePage/index", null)!!.asJsonObject
        val news = home["newsResult"].asJsonArray.map { it.asJsonObject["title"].asString }
        val masters = home["talentResult"].asJsonArray.map { it.asJsonObject["nickname"].asString }
        waitUntil("home news and masters") {
            // Every news title and the first master's nickname must be visible.
            visibleTexts("/home/HomeFragment").let { t -> news.all { it in t } && masters.first() in t }
        }
        assertEquals(R.id.nav_home, nav.selectedItemId)
        val more = tree(mainTab("/home/HomeFragment").requireView()).filterIsInstance<TextView>().filter { it.id == R.id.tvMore && shown(it) }
        // Exactly four visible tvMore views, each with this text.
        assertEquals(listOf("更多", "更多", "更多", "更多"), more.map { it.text.toString() })
        // Passes when the layout has no hivIconsView; otherwise that view must be shown.
        assertTrue(main.findViewById<HomeIconsView>(R.id.hivIconsView)?.let { shown(it) } ?: true)
        tapIcon { it["title"].asString == "打赏榜" }
        assertEquals(RewordRankActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun eachTabShowsItsFirstPage() {
        // Signed in before start, so that the mine tab can show this user's nickname.
        signIn(PLAIN)
        start()
        val tabs = listOf(R.id.nav_rank to "/rank/main", R.id.nav_live to "/live/LiveFragment",
            R.id.nav_information to "/information/InformationList", R.id.nav_home to "/home/HomeFragment")
        for ((id, path) in tabs) {
            select(id)
            assertTrue(path, mainTab(path).isVisible)
            // Each tab must be visible once selected and must show at least one list with rows.
            waitUntil("$path's first page") { lists(path).isNotEmpty() }
        }
        select(R.id.nav_mine)
        val nickname = UserInfoManager.getUserInfo()!!.nickname
        waitUntil("the mine tab's user card") { nickname in visibleTexts("/mine/MineFragment") }
        controller.recreate() // as after a configuration change: each tab comes back once
        for (path in tabs.map { it.second } + "/mine/MineFragment") {
            // Exactly one fragment per tag: a recreated activity that added a tab again beside the
            // restored one would count two.
            assertEquals(path, 1, main.supportFragmentManager.fragments.count { it.tag == path })
        }
    }

    @Test
    fun mainTabSwitchSelectsTabAndSubTabWithoutStacking() {
        start()
        for ((path, sub, index) in listOf(Triple("/live/LiveFragment", "/live/LiveMonitorFragment", 3),
            Triple("/rank/main", "/rank/master/list", 3))) {
            // The sub-tab route goes under "tab". MainActivity answers by starting itself again
            // with that intent, which is checked below.
            LiveEventBus.get<RoutePathWithParams>("MainTabSwitch")
                .post(RoutePathWithParams(path, mutableMapOf<String, Any>("tab" to sub)))
            val again = started()!!
            assertEquals(MainActivity::class.java.name, again.component!!.className)
            val info = app.packageManager.getActivityInfo(again.component!!, 0)
            // singleTask means that on a device this intent reaches the running activity;
            // newIntent plays that delivery here.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
            controller.newIntent(again)
            val pager = tree(mainTab(path).requireView()).filterIsInstance<ViewPager2>().first()
            // In both pagers, the sub-tab route is expected to select page 3.
            waitUntil("$sub selected") { pager.currentItem == index }
            assertTrue(mainTab(path).isVisible)
            // The menu is expected to list home, rank and live first, in that order, so the path's
            // index picks the item that should be selected.
            assertEquals(nav.menu.getItem(listOf("/home/HomeFragment", "/rank/main", "/live/LiveFragment").indexOf(path)).itemId,
                nav.selectedItemId)
        }
        val masters = mainTab("/rank/main").childFragmentManager.fragments.filterIsInstance<RankHotMasterFragment>().single()
        waitUntil("the masters' update time") {
            // The update time appears as a full date and time, down to seconds, once the masters'
            // data has loaded.
            masters.binding!!.updateTimeText.text.matches(Regex("数据更新时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))
        }
        // The home icon's "&date=0" sets the masters back to 日榜.
        masters.binding!!.rankConditionView.selectItem(1)
        // Moving the selection off index 0 first means a later return to 0 can only come from the
        // icon's route.
        select(R.id.nav_home)
        tapIcon { it["title"].asString == "热门达人" }
        // The icon's intent is handed to the running activity, as singleTask would deliver it.
        controller.newIntent(started()!!)
        // The same fragment object is checked, so it must still be in place after the new intent.
        waitUntil("日榜 selected again") { masters.binding!!.rankConditionView.currentIndex == 0 }
    }

    @Test
    fun loginExpiredOpensLogin() {
        start()
        // MainActivity must answer this event by starting the login screen.
        LiveEventBus.get<String>("LoginExpired").post("410")
        assertEquals("com.video.module_login.login.LoginActivity", started()!!.component!!.className)
    }

    @Test
    fun signedOutTapOnGatedEntriesOpensLogin() {
        start()
        // Taps the first icon whose data has login equal to 1, while signed out.
        tapIcon { it["login"].asInt == 1 }
        assertEquals("com.video.module_login.login.LoginActivity", started()!!.component!!.className)
    }

    /** A phone-sized screen, so the first page does not already reach the list's end. */
    @Test
    @Config(qualifiers = "w411dp-h760dp")
    fun secondPageLoadsOnScroll() {
        start()
        select(R.id.nav_information)
        val path = "/information/InformationList"
        waitUntil("the first page") { lists(path).isNotEmpty() }
        // The shown list with the most rows is taken as the paged one.
        val list = lists(path).maxByOrNull { it.rows().size }!!
        val first = list.rows().size
        // The server's first page holds 10 rows.
        assertEquals(10, first)
        // Scrolling to the last item triggers load-more, and the next page doubles the rows from
        // 10 to 20.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the second page") { list.rows().size == 2 * first }
    }
}
