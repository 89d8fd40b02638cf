/*
 * Drives the live module's screens and checks them against the server's own answers. Each test
 * signs a user in first, because `ask` and the screens both use that user's token. It then fetches
 * the expected data with `ask` from the endpoint the screen calls, and opens the screen or a page
 * of the live tab. It waits for the rows to appear and compares them, and the intents that taps
 * start, with that data. `started()` reads the intent a tap produced. `launch` turns that intent
 * into a running activity, so one test can walk through several screens in order.
 */
package com.torsavio.module_live

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.torsavio.module_live.model.CanAddLiveNumModel
import com.torsavio.module_live.model.LiveDataModel
import com.torsavio.module_live.model.LiveListModel
import com.torsavio.module_live.model.LiveModel
import com.torsavio.module_live.model.LiveRecordModel
import com.torsavio.module_live.model.MajorLiveModel
import com.torsavio.module_live.model.SearchVideoModel
import com.torsavio.module_live.module.add_monitor.AddLiveMonitorActivity
import com.torsavio.module_live.module.add_success.AddLiveMonitorSuccessActivity
import com.torsavio.module_live.module.detail.LiveDataDetailActivity
import com.torsavio.module_live.module.live.LiveFragment
import com.torsavio.module_live.module.live_list.LiveListActivity
import com.torsavio.module_live.module.live_record.LiveRecordActivity
import com.torsavio.module_live.module.major.MajorLiveFragment
import com.torsavio.module_live.module.monitor.MonitorFragment
import com.torsavio.module_live.module.search_video.SearchMonitorVideoActivity
import com.torsavio.module_mine.modules.member_center.MemberCenterActivity
import com.video.basic.enum_.MonitorStatus
import com.video.basic.model.LiveInfoModel
import com.video.basic.model.RecordDataModel
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A streamer's past streams and the monitored accounts: their streams and adding one. */
class LiveAccountScreensTest : LiveScreenTest() {

    /**
     * First page of `getVideoList` (page 0, ten rows), the list the big-name tab is compared
     * against. The tests look up rows in it with `indexOfFirst`, so they need at least one row
     * with `isShow` true and one with it false; otherwise the index is -1.
     */
    private fun majors(token: String) =
        ask<MajorLiveModel>("liveRecord/getVideoList", token, "pageNo" to 0, "pageSize" to 10).pageResponse.list

    /** The live tab, held as the bottom-tab manager holds it, on its page [index] as a user taps there. */
    private fun <F : Fragment> liveTab(index: Int, page: Class<F>): F {
        // The callers pass index 2 for the big-name page and 3 for the monitor page.
        val live = tab("/live/LiveFragment") as LiveFragment
        live.binding!!.tabLayout.getTabAt(index)!!.select()
        var shown: F? = null
        // The page fragment is added as a child after the tab is selected, so this polls until an
        // instance of `page` exists and has a view. The `!!` below relies on the wait having seen
        // that view.
        waitUntil("live page $index") {
            shown = live.childFragmentManager.fragments.filterIsInstance(page).firstOrNull()
            shown?.view != null
        }
        return shown!!
    }

    /**
     * A null intent or a missing component gives null, so the class-name assertions fail on the
     * value instead of throwing.
     */
    private fun className(intent: Intent?) = intent?.component?.className

    @Test
    fun pastStreamsOpenTheReportWhenShownElseTheOpenVipDialog() {
        signIn(PLAIN)
        val streamer = majors(PLAIN)[0]
        // Page size 100 asks for every record in one request, with `liveType` 1. The monitor test
        // uses 2.
        val streams = ask<LiveRecordModel>("liveRecord/getLiveListByUserId", PLAIN, "finderUserName" to streamer.finderUserName,
            "pageNo" to 0, "pageSize" to 100, "liveType" to 1).pageResponse.list
        val records = open("/live/LiveRecordActivity", "liveModel" to streamer) as LiveRecordActivity
        val rows = records.binding!!.rvRecyclerView
        // Pages the list until it holds `streams.size` rows, so the order check below covers every
        // loaded page.
        rows.pageTo(streams.size)
        assertEquals(streamer.liveNickname, records.binding!!.tvVideoName.text.toString())
        assertEquals(streams.map { it.liveId }, rows.rows().map { (it as RecordDataModel).liveId })

        // A row the server marks as shown opens the data report for that stream's `liveId`.
        val shown = streams.indexOfFirst { it.isShow }
        rows.tap(shown)
        val report = started()
        assertEquals(LiveDataDetailActivity::class.java.name, className(report))
        assertEquals(streams[shown].liveId, report!!.getStringExtra("liveId"))

        // A row not marked shown starts nothing. It shows a dialog instead, with an open-VIP
        // button that leads to the member centre.
        rows.tap(streams.indexOfFirst { !it.isShow })
        var dialog: DialogFragment? = null
        waitUntil("the open-VIP dialog") {
            dialog = records.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            dialog?.view != null
        }
        // A null here means no activity was started during the one-second wait.
        assertNull(started(1_000))
        val openVip = dialog!!.requireView().findViewById<TextView>(R.id.tvOpenVip)
        assertEquals("去开通", openVip.text.toString())
        // A positive width means the button was laid out, not just inflated, before it is tapped.
        assertTrue(openVip.width > 0)
        openVip.tap()
        assertEquals(MemberCenterActivity::class.java.name, className(started()))
    }

    @Test
    fun majorListGatesPastStreamsByTheServersShowFlag() {
        signIn(PLAIN)
        val majors = majors(PLAIN)
        val rows = liveTab(2, MajorLiveFragment::class.java).binding!!.recyclerView
        // The tab has loaded when it holds exactly as many rows as the server's first page.
        waitUntil("the big-name streamers") { rows.rows().size == majors.size }

        // The data button on a row without the show flag starts nothing and only raises a toast.
        rows.tap(majors.indexOfFirst { !it.isShow }, R.id.tvLiveData)
        assertNull(started(1_000))
        assertEquals("没有权限查看数据", lastToast())

        val shown = majors.indexOfFirst { it.isShow }
        rows.tap(shown, R.id.tvLiveData)
        val records = started()
        assertEquals(LiveRecordActivity::class.java.name, className(records))
        // The row's model travels as a serializable `LiveDataModel` under `liveModel`, matched
        // here by `finderUserName`.
        assertEquals(majors[shown].finderUserName, (records!!.getSerializableExtra("liveModel") as LiveDataModel).finderUserName)
    }

    @Test
    fun monitoredAccountFromTheMonitorTabShowsItsMonitorTimesAndStreams() {
        signIn(VIP)
        val monitored = liveTab(3, MonitorFragment::class.java).binding!!.recyclerView
        // The first account the server lists for the VIP user must also be the first row in the
        // monitor tab.
        val account = ask<LiveModel>("wxUser/listUserByUserId", VIP, "pageNo" to 0, "pageSize" to 10).pageResponse!!.list!![0]
        val finder = account.finderUserName!!
        waitUntil("the monitored accounts") { monitored.rows().isNotEmpty() }
        assertEquals(finder, (monitored.rows()[0] as LiveInfoModel).finderUserName)
        monitored.tap(0, R.id.tvLiveList)
        // The tap only records an intent; `launch` starts the list screen from it.
        val screen = launch(started()!!) as LiveListActivity
        val served = ask<LiveListModel>("liveRecord/getMyLiveListV2", VIP, "finderUserName" to finder,
            "pageNo" to 0, "pageSize" to 100, "liveType" to 2)
        val rows = screen.binding!!.rvRecyclerView
        val streams = served.pageResponse.list!!
        rows.pageTo(streams.size)

        val texts = Screen.texts(screen)
        assertTrue(texts.contains(served.wxUserResult.nickname))
        // `single` finds the one `MonitorStatus` whose value equals the served status, and throws
        // if none or several match. Its `desc` must appear on screen.
        assertTrue(texts.contains(MonitorStatus.values().single { it.value == served.wxUserResult.monitorStatus }.desc))
        // The monitor times appear as one text, joined by line breaks.
        assertTrue(texts.contains(served.wxUserResult.monitorTime!!.joinToString("\n")))
        assertEquals(streams.map { it.liveId }, rows.rows().map { (it as RecordDataModel).liveId })

        rows.tap(0)
        val report = started()
        assertEquals(LiveDataDetailActivity::class.java.name, className(report))
        assertEquals(streams[0].liveId, report!!.getStringExtra("liveId"))
        // "Continue monitoring" opens the add page, carrying the same account as the
        // `monitorVideo` parcelable.
        screen.findViewById<View>(R.id.tvMonitorContinue).tap()
        val add = started()
        assertEquals(AddLiveMonitorActivity::class.java.name, className(add))
        assertEquals(finder, add!!.getParcelableExtra<LiveInfoModel>("monitorVideo")!!.finderUserName)
    }

    @Test
    fun addingAnAccountUsesAChanceAndShowsItInTheMonitorTab() {
        signIn(PLAIN)
        // Chances before adding, used both for the text on the tab and for the count after adding.
        val chances = ask<CanAddLiveNumModel>("liveRecord/getCanAddLiveNumV2", PLAIN)
        val monitor = liveTab(3, MonitorFragment::class.java)
        val monitored = monitor.binding!!.recyclerView
        waitUntil("the chances in the monitor tab") { Screen.texts(monitored).contains(chances.countTip.text) }
        monitored.findViewById<View>(R.id.AddMonitorAccount).touch(monitored)
        val add = launch(started()!!) as AddLiveMonitorActivity
        val page = add.binding!!
        waitUntil("the chances on the add page") { page.leaveChanceText.text == chances.countTip.text }
        // With no account chosen yet, the add page shows only the add button.
        waitUntil("only the add button, no chosen account") { page.addVideoButtonBackground.isShown && !page.changeText.isShown }

        page.addVideoButtonBackground.tap()
        val searchIntent = started()!!
        val search = launch(searchIntent) as SearchMonitorVideoActivity
        assertEquals("搜索视频号", search.findViewById<EditText>(R.id.etInput).hint.toString())
        // A keyword with no hits leads to the feedback button. Tapping it sends a report with that
        // nickname to the server and hides the button.
        search.findViewById<EditText>(R.id.etInput).setText("无此账号")
        search.findViewById<View>(R.id.tvSearch).tap()
        waitUntil("立即反馈 on the empty result") { search.findViewById<View>(R.id.tvFeedbackNow)?.isShown == true }
        search.findViewById<View>(R.id.tvFeedbackNow).tap()
        waitUntil("the feedback toast") { lastToast() == "反馈成功，可以先搜搜其他人!" }
        assertFalse(search.findViewById<View>(R.id.tvFeedbackNow).isShown)
        assertEquals("无此账号", server.accountReports().last()["nickname"])
        // Nicknames the server returns for one page of a keyword search.
        fun hits(keyword: String, page: Int) = ask<SearchVideoModel>("appSearch/searchUser", PLAIN, "nickname" to keyword,
            "pageNo" to page, "pageSize" to 10).response!!.list!!.map { it.nickname }
        val found = search.binding!!.rvRecyclerView
        search.findViewById<EditText>(R.id.etInput).setText("旅行")
        search.findViewById<View>(R.id.tvSearch).tap()
        // Paging to the sum of pages 0 and 1 makes the list load its second page before the
        // keyword changes.
        found.pageTo(hits("旅行", 0).size + hits("旅行", 1).size)
        search.findViewById<EditText>(R.id.etInput).setText("美食")
        search.findViewById<View>(R.id.tvSearch).tap()
        val first = hits("美食", 0)
        // Exact equality with page 0 of the new keyword checks that the old rows were replaced,
        // not appended to.
        waitUntil("the new keyword's first page in place of the old list") {
            found.rows().map { (it as LiveInfoModel).nickname } == first
        }
        val hit = found.rows()[0] as LiveInfoModel
        found.tap(0, R.id.tvAdd)
        // The result is not passed back on its own here. This feeds the search screen's result
        // code and intent to the add page, under the intent that started the search, so the add
        // page can show the chosen account.
        shadowOf(add).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals(hit.nickname, page.nicknameText.text.toString())
        waitUntil("the chosen account in place of the add button") { page.changeText.isShown && !page.addVideoButtonBackground.isShown }

        page.sureAddText.tap()
        val success = launch(started()!!) as AddLiveMonitorSuccessActivity
        val left = ask<CanAddLiveNumModel>("liveRecord/getCanAddLiveNumV2", PLAIN)
        // Adding uses exactly one chance. For example, 3 left before means 2 after, and the
        // success text shows that count.
        assertEquals(chances.count - 1, left.count)
        assertEquals("今日剩余${left.count}次监测机会", success.binding!!.todayLeaveChanceText.text.toString())

        // Going back from the success page leaves the monitor tab showing the new account and the
        // updated count.
        success.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil("the new account in the monitor tab") {
            monitored.rows().any { (it as LiveInfoModel).nickname == hit.nickname } &&
                Screen.texts(monitored).contains(left.countTip.text)
        }
    }
}
