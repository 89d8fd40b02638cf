/*
 * Opens the news tab, waits for its rows, taps the first one and checks that the detail activity
 * is started for it. The expected title, source, date, summary and content come from the server's
 * `news/detail` answer for that row's id, not from fixed text. The started intent is then
 * launched, and its views are compared with that answer once the title has loaded.
 */
package com.torsavio.infomation

import com.torsavio.home.HomeAreaTest
import com.torsavio.infomation.model.InfomationNewsModel
import com.torsavio.infomation.model.InformationDetailModel
import com.torsavio.infomation.module.detail.InformationDetailActivity
import com.torsavio.infomation.module.infomationMainList.InfomationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

/** A news item read from the news tab. */
class InformationDetailTest : HomeAreaTest() {

    @Test
    fun aNewsRowOpensItsTitleSourceTimeSummaryAndContent() {
        val news = tab("/information/InformationList") as InfomationListFragment
        val list = news.binding!!.informationRecycleView
        // Rows arrive after an asynchronous load, so the row count is polled rather than read
        // once.
        waitUntil("the news rows") { list.rows().isNotEmpty() }
        val first = list.rows()[0] as InfomationNewsModel
        list.tap(0)
        val intent = started()!!
        assertEquals(InformationDetailActivity::class.java.name, intent.component!!.className)
        // Asked after the tap, with the first row's id, so the detail compared below is the one
        // the app requests.
        val item = ask<InformationDetailModel>("news/detail", null, "id" to first.id!!)

        val b = (launch(intent) as InformationDetailActivity).binding!!
        // The detail loads asynchronously; once the title matches, the other fields are asserted
        // without further waiting.
        waitUntil("the detail") { b.tvTitle.text.toString() == item.title }
        // Source and publish date are expected in one text, joined by a single space, with the
        // date as yyyy-MM-dd.
        assertEquals("${item.source} ${SimpleDateFormat("yyyy-MM-dd").format(Date(item.publishTime))}", b.tvSourcePublishTile.text.toString())
        assertEquals(item.summary, b.tvSummary.text.toString())
        val content = b.tvContent.text.toString()
        // The content is passed as the failure message, so a mismatch shows the whole text.
        assertTrue(content, content.contains(item.summary!!) && content.contains("${item.title}。更多内容请关注${item.source}。"))
    }
}
