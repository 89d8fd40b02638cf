/*
 * Opens the report of an ended stream and the lists reached from it, and compares them with the
 * server's answers for the same ids and token. `openReport` signs in and picks the first ended
 * stream of one fixed streamer. It opens the report with the extras the past-streams list passes
 * and returns the stream with the screen. The values each chart plots are read from its
 * `LineChart`, and goods titles are read from adapter rows. The tests check the report figures,
 * full gift paging, full goods paging, the three goods sorts, and the VIP and plain limits of the
 * goods preview.
 */
package com.torsavio.module_live

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.github.mikephil.charting.charts.LineChart
import com.torsavio.module_live.model.ChartDataModel
import com.torsavio.module_live.model.GiftInfoModel
import com.torsavio.module_live.model.GiftListModel
import com.torsavio.module_live.model.LiveDataAwardDetailModel
import com.torsavio.module_live.model.LiveDataDetailModel
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.torsavio.module_live.model.LiveRecordModel
import com.torsavio.module_live.module.detail.LiveDataDetailActivity
import com.torsavio.module_live.module.goods_list.LiveDetailGoodsListActivity
import com.torsavio.module_live.module.reward_data.RewardDataActivity
import com.torsavio.module_live.view.LiveDataDetailChartView
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** One stream's report and the lists it leads to: gift ranking and goods with their sort. */
class LiveReportScreensTest : LiveScreenTest() {

    /** The latest ended stream of a big-name streamer, as the stand-in lists it. */
    private fun endedStream(token: String): RecordDataModel =
        ask<LiveRecordModel>("liveRecord/getLiveListByUserId", token, "finderUserName" to "finder_chef_wang",
            "pageNo" to 0, "pageSize" to 10, "liveType" to 1).pageResponse.list.first { it.liveStatus == 2 }

    /** Signs in and opens the report as the past-streams list does. */
    private fun openReport(token: String): Pair<LiveDataDetailActivity, RecordDataModel> {
        signIn(token)
        val live = endedStream(token)
        // The same three extras the past-streams list puts in its intent.
        val report = open("/live/LiveDataDetailActivity", "liveId" to live.liveId, "id" to live.id,
            "liveStatus" to live.liveStatus)
        // The record is returned with the screen, so tests ask the server about the same stream.
        return report as LiveDataDetailActivity to live
    }

    /**
     * `orderType` 3 is the order the preview and the goods list are checked against; the page
     * always starts at 0.
     */
    private fun goods(token: String, liveId: String, orderType: Int, pageSize: Int) =
        ask<ListModel<LiveDetailItemGoodsModel>>("sales/listSalesByLiveId", token, "liveId" to liveId,
            "orderType" to orderType, "pageNo" to 0, "pageSize" to pageSize).list!!

    /** The values the chart plots now. */
    private fun LiveDataDetailChartView.plotted(): List<Float> {
        // Returns an empty list while the chart has no data yet, so waits can poll before anything
        // is drawn.
        val set = all<LineChart>().single().data?.getDataSetByIndex(0) ?: return emptyList()
        // The y values of the first data set, in entry order.
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private fun RecyclerView.titles() = rows().map { (it as LiveDetailItemGoodsModel).itemTitle }

    @Test
    fun streamReportShowsTheServersFiguresGiftsChartsAndGoods() {
        val (report, live) = openReport(VIP)
        // Both ids are spread into each request below, so every answer concerns the same stream.
        val ids = arrayOf("liveId" to live.liveId, "id" to live.id.toString())
        val detail = ask<LiveDataDetailModel>("liveRecord/getLiveDetailByIdV1", VIP, *ids)
        val totals = ask<LiveDataAwardDetailModel>("liveRecord/getOverallDataV1", VIP, *ids)
        val gifts = ask<GiftListModel>("liveRecord/giftList", VIP, *ids, "pageNo" to 0, "pageSize" to 10)
        val chart = ask<ChartDataModel>("liveRecord/getChartData", VIP, *ids)
        val b = report.binding!!
        val giftRows = b.rewardDataLayout.recyclerView
        val goodsRows = b.liveGoodsListView.all<RecyclerView>().single()
        val views = chart.viewData.viewList
        // Gifts, goods, chart and totals load separately, so the wait holds until each has
        // appeared: ten gift rows, some goods, a drawn hot chart and the formatted sales volume.
        waitUntil("the report's data") {
            giftRows.rows().size == 10 && goodsRows.rows().isNotEmpty() && b.lcvHot.plotted().isNotEmpty() &&
                Screen.texts(report).contains(AppUtil.formatNumber(totals.salesVolume))
        }

        val texts = Screen.texts(report)
        assertTrue(texts.contains(detail.liveNickname))
        assertTrue(texts.contains("开播时间：${detail.liveStartTime}"))
        assertTrue(texts.contains(AppUtil.formatNumber(totals.salesCount)))
        assertTrue(texts.contains("${totals.likeProportion}%"))
        assertEquals(gifts.pageResponse!!.list!!.map { it.userName }, giftRows.rows().map { (it as GiftInfoModel).userName })
        assertEquals("热度" + AppUtil.formatNumber(gifts.indexCount), b.rewardDataLayout.hotValue.text.toString())
        // Each chart plots the per-point increments, converted to floats.
        assertEquals(views.map { it.liveViewCountAdd.toFloat() }, b.lcvPeople.plotted())
        assertEquals(chart.likeData.likeList.map { it.liveLikeCountAdd.toFloat() }, b.lcvLike.plotted())
        assertEquals(chart.hotData.hotList.map { it.liveHotCountAdd.toFloat() }, b.lcvHot.plotted())
        // Each series is filled: the viewers chart's third one plots the online viewers.
        b.lcvPeople.all<RadioButton>()[2].performClick()
        assertEquals(views.map { it.liveOnlineCount.toFloat() }, b.lcvPeople.plotted())
        // The preview's first goods row is the top item by `orderType` 3.
        assertEquals(goods(VIP, live.liveId, 3, 5)[0].itemTitle, goodsRows.titles()[0])
    }

    @Test
    fun giftRankingFromTheReportPagesThroughEveryGiverUnderTheTotal() {
        val (report, live) = openReport(PLAIN)
        // One request of 100 rows fetches every giver, for comparison with the fully paged
        // ranking.
        val all = ask<GiftListModel>("liveRecord/giftList", PLAIN, "liveId" to live.liveId, "pageNo" to 0, "pageSize" to 100)
        val lookAll = report.binding!!.rewardDataLayout.lookAll
        waitUntil("查看全部") { lookAll.isShown }
        lookAll.tap()
        val ranking = launch(started()!!) as RewardDataActivity
        val givers = all.pageResponse!!.list!!.map { it.userName }
        val rows = ranking.binding!!.rvRecyclerView
        rows.pageTo(givers.size)

        assertEquals(givers, rows.rows().map { (it as GiftInfoModel).userName })
        // The ranking page shows the same heat total as the report.
        assertTrue(Screen.texts(ranking).contains("热度" + AppUtil.formatNumber(all.indexCount)))
    }

    @Test
    fun goodsListFromTheReportShowsTheGoodsBySalesAmountAndPages() {
        val (report, live) = openReport(VIP)
        // Every goods item by `orderType` 3, the order the full list must show after paging.
        val bySales = goods(VIP, live.liveId, 3, 100)
        val viewMore = report.binding!!.liveGoodsListView.findViewById<View>(R.id.tvViewMore)
        waitUntil("查看更多") { viewMore.isShown }
        viewMore.tap()
        val list = launch(started()!!) as LiveDetailGoodsListActivity
        val rows = list.binding!!.rvRecyclerView
        rows.pageTo(bySales.size)

        assertEquals(bySales.map { it.itemTitle }, rows.titles())
        assertTrue(Screen.texts(rows).contains(bySales[0].itemTitle))
    }

    @Test
    fun eachGoodsSortOrdersTheRowsByItsOwnFigure() {
        signIn(VIP)
        val list = open("/live/LiveDetailGoodsListActivity", "liveId" to endedStream(VIP).liveId) as LiveDetailGoodsListActivity
        val rows = list.binding!!.rvRecyclerView
        // At least one page of ten rows before any sort is chosen.
        waitUntil("the first page") { rows.rows().size >= 10 }
        // `linkedMapOf` keeps the chips in the order price, volume, sales amount; each maps a row
        // to the figure its sort orders by.
        val figures = linkedMapOf<String, (LiveDetailItemGoodsModel) -> Double>(
            "价格" to { it.sellingPrice }, "销量" to { it.itemSale.toDouble() }, "销售额" to { it.sellingVolume })
        // A page still loading when the sort changes would land in the new order's list; the
        // taps wait for it, as the rows settle.
        val paging = list.goodsAdapter.loadMoreModule
        for ((chip, figure) in figures) {
            waitUntil("paging settled") { paging.loadMoreStatus != LoadMoreStatus.Loading }
            // The chip is found by its text among the condition view's text views; `single` fails
            // on none or several.
            list.binding!!.conditionSelectView.all<TextView>().single { it.text == chip }.tap()
            waitUntil("rows by $chip") {
                val values = rows.rows().map { figure(it as LiveDetailItemGoodsModel) }
                // The rows pass once paging is idle, there are at least ten, and the figure is
                // non-increasing from the top.
                paging.loadMoreStatus != LoadMoreStatus.Loading && values.size >= 10 && values == values.sortedDescending()
            }
        }
    }

    @Test
    fun goodsPreviewHoldsFiveRowsForVipAndThreeOtherwise() {
        // Non-VIP users get three goods: the first one shown, two blurred, and no way to more.
        for ((token, held, shown) in listOf(Triple(VIP, 5, 5), Triple(PLAIN, 3, 1))) {
            val (report, _) = openReport(token)
            val preview = report.binding!!.liveGoodsListView
            val list = preview.all<RecyclerView>().single()
            waitUntil("the goods preview") { list.rows().isNotEmpty() }
            // `held` is what the view model received; `shown` is what the list displays.
            assertEquals(held, report.viewModel!!.goodsListLiveData.valueData.value!!.list!!.size)
            assertEquals(shown, list.rows().size)
            // The blur views show only when rows are held back: for VIP, 5 of 5 gives GONE; for
            // plain, 1 of 3 gives VISIBLE.
            val blurred = if (held > shown) View.VISIBLE else View.GONE
            assertEquals(blurred, preview.findViewById<View>(R.id.ivBlurView1).visibility)
            assertEquals(blurred, preview.findViewById<View>(R.id.ivBlurView2).visibility)
            // The view-more link shows only when every held row is displayed.
            assertEquals(held == shown, preview.findViewById<View>(R.id.tvViewMore).isShown)
        }
    }
}
