package com.torsavio.rank

import android.widget.RadioButton
import com.video.basic.view.chart.MarsBarChart
import com.video.mars.R
import com.video.mars.host.Screen
import com.video.video.model.FlagHistoryModel
import com.video.video.model.VideoInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Short-video detail and 我的视频号 with its flags, opened by their routes. */
class VideoScreensTest : RankScreenTest() {

    private fun myAccounts() = post("index/channelsInfoList", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["finderUserName"].asString }

    private fun openAccounts() = open("/video/VideoMainActivity").also { main ->
        waitUntil("the accounts") { listHolding<VideoInfoModel>(main) != null }
    }

    @Test
    fun shortVideoDetailShowsTitleTotalsAndSwitchesDays() {
        signIn(VIP)
        val video = post("rank/list/dynamic", VIP, mapOf("searchTimeType" to 3, "pageNo" to 0))!!
            .asJsonObject["list"].asJsonArray[0].asJsonObject
        val detail = open("/video/ShortVideoDetailActivity", "dynamicId" to video["dynamicId"].asString)
        waitUntil("the title") { Screen.texts(detail).contains(video["dynamicName"].asString) }
        val chart = tree(detail.window.decorView).filterIsInstance<MarsBarChart>().first()
        waitUntil("7 days in the chart") { chart.xAxisValues?.size == 7 }
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("视频数据概览"))

        tree(detail.window.decorView).filterIsInstance<RadioButton>().first { it.id == R.id.rbNearly30Days }.tap()
        waitUntil("30 days in the chart") { chart.xAxisValues?.size == 30 }
    }

    @Test
    fun accountsListAndDeleteAfterConfirm() {
        signIn(VIP)
        val before = myAccounts()
        val main = openAccounts()
        val list = listHolding<VideoInfoModel>(main)!!
        assertEquals(before, list.rows().map { (it as VideoInfoModel).finderUserName })

        list.tap(0, R.id.ivDeleteVideo)
        waitUntil("the confirm") { inDialog(main, R.id.tvSure) != null }
        assertEquals(before, myAccounts())
        inDialog(main, R.id.tvSure)!!.tap()
        waitUntil("the account deleted on the server") { before[0] !in myAccounts() }
        waitUntil("the list reloaded without it") { list.rows().map { (it as VideoInfoModel).finderUserName } == myAccounts() }
    }

    @Test
    fun setAFlagSubmitsAndHistoryListsFlags() {
        signIn(VIP)
        val main = openAccounts()
        tree(main.window.decorView).first { it.id == R.id.toDayFlag }.tap()
        waitUntil("the flag dialog with an account") {
            (inDialog(main, R.id.tvVideoName) as android.widget.TextView?)?.text?.isNotEmpty() == true
        }
        val number = (inDialog(main, R.id.tvNumberFirst) as android.widget.TextView).text.toString().trim()
        inDialog(main, R.id.tvNumberFirst)!!.tap()
        inDialog(main, R.id.tvDoneTodayFlag)!!.tap()
        waitUntil("the dialog closed") { inDialog(main, R.id.tvDoneTodayFlag) == null }
        val goal = post("goal/overview", VIP, emptyMap())!!.asJsonObject
        assertEquals(number.toInt(), goal["goalNum"].asInt)
        waitUntil("today's flag on screen") { Screen.texts(main).any { it.contains(goal["goalInfo"].asString) } }

        started(200)
        tree(main.window.decorView).first { it.id == R.id.tvFlagHistory }.tap()
        val history = launch(started()!!)
        val latest = post("goal/history", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!.asJsonObject["list"].asJsonArray
            .map { it.asJsonObject["goalInfo"].asString }
        waitUntil("the flag history") { listHolding<FlagHistoryModel>(history) != null }
        assertEquals(latest, listHolding<FlagHistoryModel>(history)!!.rows().take(latest.size).map { (it as FlagHistoryModel).goalInfo })
    }
}
