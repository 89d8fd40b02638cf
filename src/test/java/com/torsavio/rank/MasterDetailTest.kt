/*
 * Opens the master detail route with a finderUserName taken from the rank list, then checks the
 * header, the video tab and the live tab against the server. master uses lives to pick an account
 * with at least one live record, so the live tab always has a row to tap. openDetail waits for the
 * header, and showTab selects a tab and pauses. VIP and PLAIN users differ on the live tab: a
 * VIP's row opens the stream report, while a PLAIN user first gets an open-VIP dialog.
 */
package com.torsavio.rank

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.RecordDataModel
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** 达人详情 opened by route with finderUserName, as the rank lists do. */
class MasterDetailTest : RankScreenTest() {

    /** A collected account that has videos and streams. */
    private fun master(): String = post("rank/list/philosophically", VIP, mapOf("searchTimeType" to 3, "pageNo" to 0, "pageSize" to 50))!!
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["finderUserName"].asString }
        .first { lives(it).size() > 0 }

    /**
     * Live records of [finder], first page of 50 with orderRule 1. master calls this once per rank
     * entry until one is non-empty; its first call throws NoSuchElementException if none is.
     */
    private fun lives(finder: String) = post("liveRecord/getMyLiveListV2", VIP,
        mapOf("finderUserName" to finder, "pageNo" to 0, "pageSize" to 50, "orderRule" to 1))!!
        .asJsonObject["pageResponse"].asJsonObject["list"].asJsonArray

    private fun openDetail(finder: String): FragmentActivity {
        val detail = open("/rank/MasterDetailActivity", "finderUserName" to finder)
        // The header counts as loaded once any text starts with "账号收录于".
        waitUntil("the header") { Screen.texts(detail).any { it.startsWith("账号收录于") } }
        return detail
    }

    private fun showTab(detail: FragmentActivity, index: Int) {
        // The first TabLayout in the detail's view tree is taken as the page's tabs.
        tree(detail.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()
        // A condition that never holds makes this a fixed pause after the selection, before
        // callers read the tab's content.
        Screen.waitFor(300) { false }
    }

    @Test
    fun headerAndTabsShowTheServersData() {
        signIn(VIP)
        val finder = master()
        // The server's detail for this account; its nickname must appear in the header.
        val model = post("rank/list/philosophically/detail", VIP, mapOf("finderUserName" to finder, "dynamicSearchTimeType" to 2))!!.asJsonObject
        val detail = openDetail(finder)
        assertTrue(Screen.texts(detail).contains(model["userInfo"].asJsonObject["nickname"].asString))
        assertTrue(Screen.texts(detail).containsAll(listOf("账号数据", "视频数据", "直播数据", "作品总数", "直播场次")))

        showTab(detail, 1)
        // The server's first page of 10 videos with orderRule 1, which the video tab must list in
        // the same order.
        val videos = post("channels/detailList", VIP, mapOf("finderUserName" to finder, "pageNo" to 0, "pageSize" to 10, "orderRule" to 1))!!
            .asJsonObject["list"].asJsonArray.map { it.asJsonObject["dynamicId"].asString }
        waitUntil("the video rows") { listHolding<DynamicVideoModel>(detail) != null }
        val like10w = detail.findViewById<TextView>(R.id.tvLike10w)
        assertEquals(listOf("按最新", "点赞10w+"), listOf(detail.findViewById<TextView>(R.id.tvDynamicListCondition).text.toString(), like10w.text.toString()))
        // A width above zero means the 10w+ filter is laid out, not merely present.
        assertTrue(like10w.width > 0)
        assertEquals(videos, listHolding<DynamicVideoModel>(detail)!!.rows().map { (it as DynamicVideoModel).dynamicId })

        showTab(detail, 2)
        waitUntil("the live rows") { listHolding<RecordDataModel>(detail) != null }
        // The live tab's row count equals the server's first page of up to 50.
        assertEquals(lives(finder).size(), listHolding<RecordDataModel>(detail)!!.rows().size)
    }

    @Test
    fun aNewDayRangeReachesTheTabs() {
        signIn(VIP)
        val detail = openDetail(master())
        showTab(detail, 1)
        // Tab 1 starts on the 7-day range, labelled accordingly.
        assertTrue(Screen.texts(detail).contains("近7天点赞数"))
        // Tapping the range label opens the wheel picker checked for next.
        tree(detail.window.decorView).filterIsInstance<TextView>().first { it.text == "近7天" }.tap()
        waitUntil("the day picker") { inDialog(detail, R.id.wvSelect) != null }
        (inDialog(detail, R.id.wvSelect) as WheelView).setDefaultPosition(4)
        // After a wheel position is set and confirmed, the 30-day label and both 30-day headings
        // must appear.
        inDialog(detail, R.id.tvSure)!!.tap()
        waitUntil("the 30-day data") { Screen.texts(detail).containsAll(listOf("近30天", "近30天视频数据", "近30天点赞数")) }
    }

    @Test
    fun liveRowsOpenTheStreamReportForVip() {
        signIn(VIP)
        val finder = master()
        val detail = openDetail(finder)
        showTab(detail, 2)
        waitUntil("the live rows") { listHolding<RecordDataModel>(detail) != null }
        // started(200) first takes off any earlier started screen, so the next started() reads the
        // row tap.
        started(200)
        listHolding<RecordDataModel>(detail)!!.tap(0)
        val next = started()
        // A VIP's row tap starts LiveDataDetailActivity, named here by its full class name.
        assertEquals("com.torsavio.module_live.module.detail.LiveDataDetailActivity", next!!.component!!.className)
        // The report gets the liveId of the server's first live record, so the tab lists them in
        // the server's order.
        assertEquals(lives(finder)[0].asJsonObject["liveId"].asString, next.getStringExtra("liveId"))
        // A VIP is shown no open-VIP dialog.
        assertNull(inDialog(detail, R.id.tvOpenVip))
    }

    @Test
    fun liveRowsAskOthersToOpenVip() {
        signIn(PLAIN)
        val detail = openDetail(master())
        showTab(detail, 2)
        waitUntil("the live rows") { listHolding<RecordDataModel>(detail) != null }
        val openNow = detail.findViewById<TextView>(R.id.tvOpenNow)
        // For a PLAIN user the live tab shows an open-now button that is visible and laid out.
        assertEquals("立即开通", openNow.text.toString())
        assertTrue(openNow.isShown && openNow.width > 0)
        started(200)
        listHolding<RecordDataModel>(detail)!!.tap(0)
        waitUntil("the open-VIP dialog") { inDialog(detail, R.id.tvOpenVip) != null }
        // The row tap starts no screen within 500 ms; only the dialog's button does.
        assertNull(started(500))
        inDialog(detail, R.id.tvOpenVip)!!.tap()
        assertNotNull(started())
    }
}
