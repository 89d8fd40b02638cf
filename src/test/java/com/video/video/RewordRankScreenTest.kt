/*
 * Checks two screens opened by push routes against what the server answers when asked directly.
 * The rank test fetches the VIP user's first account and its reward details through ask. It then
 * compares the givers RewordRankActivity lists with that answer and follows the header link to the
 * account's live list. The second test checks that tapping the comparison image starts
 * AddLiveMonitorActivity with monitorType 1.
 */
package com.video.video

import com.torsavio.module_live.model.LiveListModel
import com.torsavio.module_live.module.add_monitor.AddLiveMonitorActivity
import com.torsavio.module_live.module.live_list.LiveOldBrotherListActivity
import com.torsavio.module_live.module.monitor.MonitorComparisonImageActivity
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil
import com.video.mars.host.AppTest
import com.video.mars.host.Screen
import com.video.video.model.VideoInfoModel
import com.video.video.model.VideoRewardDetailModel
import com.video.video.model.VideoRewordModel
import com.video.video.module.rank_reword.RewordRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Screens a push route opens: the reward rank of the user's account with the account's lives it leads to, and the monitor comparison page. */
class RewordRankScreenTest : AppTest() {
    @Test
    fun rewardRankShowsTheFirstAccountsGiversAndOpensItsLives() {
        signIn(VIP)
        // The first account of the first page is the one the rank screen is expected to select.
        val account = ask<ListModel<VideoInfoModel>>("index/channelsInfoList", VIP, "pageNo" to 0, "pageSize" to 10).list!!.first()
        val finder = "finderUserName" to account.finderUserName!!
        val detail = ask<VideoRewardDetailModel>("channels/rewardDetails", VIP, finder, "pageNo" to 0, "pageSize" to 10)
        // This guard keeps the row comparison meaningful, since an empty giver list would equal an
        // empty screen.
        assertTrue(detail.userHeatListResult.isNotEmpty())
        val rank = pushed("/video/RewordRankActivity") as RewordRankActivity
        val rows = rank.binding!!.recyclerView
        // The first row is left out; only the rows after it are cast to VideoRewordModel and
        // compared by nickname, in the server's order.
        val givers = { rows.rows().drop(1).map { (it as VideoRewordModel).rewardNickname } == detail.userHeatListResult.map { it.rewardNickname } }
        // The account must be selected before the listed givers can be taken as its own.
        waitUntil("the account") { rank.selectedVideo?.finderUserName == account.finderUserName }
        // The screen asks once before its account is known, as written; an answer to that landing last empties the
        // list until the user pulls to refresh.
        if (!Screen.waitFor(5_000, givers)) rank.refresh()
        // Screen.waitFor returns false after 5 seconds instead of failing, which is what lets the
        // refresh run. This wait then fails the test if even the refreshed list differs.
        waitUntil("the first page of givers", done = givers)
        val header = rank.headerBinding!!
        assertEquals(account.nickname, header.nicknameText.text.toString())
        // The header formats the live count with AppUtil.formatNumber, so the expected text is
        // built the same way.
        assertEquals(AppUtil.formatNumber(detail.monitorLiveTotalNum), header.monitorLiveNumText.text.toString())

        header.oldBrotherText.tap()
        val lives = launch(started()!!) as LiveOldBrotherListActivity
        // pageSize 100 fetches the expected lives in one call, while the screen may load them over
        // several pages, hence the wait on the row count below.
        val expected = ask<LiveListModel>("liveRecord/getMyLiveListV2", VIP, finder, "pageNo" to 0, "pageSize" to 100,
            "liveType" to 2).pageResponse.list!!
        val liveRows = lives.binding!!.recyclerView
        waitUntil("the account's lives, page after page") { liveRows.rows().size == expected.size }
        assertEquals(expected.map { it.liveId }, liveRows.rows().map { (it as RecordDataModel).liveId })
    }

    @Test
    fun comparisonImageOpensAddingAMinuteMonitor() {
        signIn(VIP)
        val page = pushed("/live/MonitorComparisonImageActivity") as MonitorComparisonImageActivity
        page.binding!!.image.tap()
        val next = started()!!
        assertEquals(AddLiveMonitorActivity::class.java.name, next.component!!.className)
        // getIntExtra's default of 0 would mean the extra was missing, so this requires
        // monitorType 1 to be passed explicitly.
        assertEquals(1, next.getIntExtra("monitorType", 0))
    }
}
