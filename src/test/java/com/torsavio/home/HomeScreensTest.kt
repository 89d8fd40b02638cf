/*
 * Drives the subscription list and detail screens and the like-exchange group screen as different
 * signed-in users. Each test first asks the test server for its data, then compares what the
 * screens show with that data. subscriptions and detail open their screens and wait until the
 * screens reflect the server, so every check starts from a settled screen. The failed-save test
 * stops the server and always brings a new one up before finishing.
 */
package com.torsavio.home

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.torsavio.home.model.MessageSubscribeModel
import com.torsavio.home.model.PraisedEachModel
import com.torsavio.home.module.message.MsgSubscribeActivity
import com.torsavio.home.module.message_detail.MsgSubscribeDetailActivity
import com.torsavio.home.module.praised.PraisedEachActivity
import com.torsavio.home.model.PraisedEachItemModel
import com.video.basic.view.MultiStyleItemView
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.ApiServer

/** The screens the home icons open: message subscriptions with their detail, and the like-exchange groups. */
class HomeScreensTest : HomeAreaTest() {

    /**
     * A row's state label is its last text.
     */
    private fun MultiStyleItemView.state() = Screen.texts(this).last()
    /**
     * Fails unless the row holds exactly one SwitchCompat.
     */
    private fun MultiStyleItemView.switch() = tree(this).filterIsInstance<SwitchCompat>().single()

    /** The subscription list, opened from its home icon (login 1), once the rows show the server's data. */
    private fun subscriptions(token: String): Pair<MsgSubscribeActivity, Map<String, MultiStyleItemView>> {
        signIn(token)
        val list = open("/home/MsgSubscribeActivity") as MsgSubscribeActivity
        val b = list.binding!!
        // The keys are both the message types the detail screen receives and the
        // MessageSubscribeModel fields read by of.
        val rows = mapOf("newsSub" to b.information, "includeChannel" to b.includedNotification,
            "yesterdayHotLiveFirst" to b.yesterdayTip, "liveMonitorSub" to b.liveDynamic)
        // Any of the three state labels means the server's answer has been applied to that row.
        waitUntil("the rows' states") { rows.values.all { it.state() in setOf("已开启", "去开启", "关注解锁") } }
        return list to rows
    }

    /**
     * Any key other than the first three reads liveMonitorSub.
     */
    private fun MessageSubscribeModel.of(type: String) = when (type) {
        "newsSub" -> newsSub
        "includeChannel" -> includeChannel
        "yesterdayHotLiveFirst" -> yesterdayHotLiveFirst
        else -> liveMonitorSub
    }

    /** Taps the row of [type] and starts the detail screen it opens, once its switch shows the server's state. */
    private fun detail(rows: Map<String, MultiStyleItemView>, type: String, on: Boolean): MsgSubscribeDetailActivity {
        rows.getValue(type).tap()
        val intent = started()!!
        assertEquals(MsgSubscribeDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("messageType"))
        // The tap only records the start, so the intent is launched here.
        val detail = launch(intent) as MsgSubscribeDetailActivity
        // The switch shows as soon as its listener is set; its title comes with the server's state.
        waitUntil("the switch of $type") { detail.binding!!.message.run { Screen.texts(this).isNotEmpty() && switch().isChecked == on } }
        return detail
    }

    @Test
    fun subscriptionRowsShowEachStateAndOpenTheirDetail() {
        val subs = ask<MessageSubscribeModel>("util/user/subscribe", VIP)
        val (list, rows) = subscriptions(VIP)
        // A field equal to 1 shows the enabled label; any other value shows the go-enable label.
        rows.forEach { (type, row) -> assertEquals(type, if (subs.of(type) == 1) "已开启" else "去开启", row.state()) }
        assertEquals(View.GONE, list.binding!!.groupTip.visibility)

        val detail = detail(rows, "yesterdayHotLiveFirst", subs.yesterdayHotLiveFirst == 1)
        assertEquals("昨日热门直播", Screen.texts(detail.binding!!.message).first())
        assertEquals("提示：开启后，每日10点向您推送热门直播榜单第一名。", detail.binding!!.tip.text.toString())
    }

    @Test
    fun rowsStayLockedUntilTheOfficialAccountIsFollowed() {
        val (list, rows) = subscriptions(PLAIN)
        rows.values.forEach { assertEquals("关注解锁", it.state()) }
        assertEquals(View.VISIBLE, list.binding!!.groupTip.visibility)
        rows.getValue("newsSub").tap()
        // A null result means no screen start was seen after the locked row was tapped.
        assertNull(started(1_000))
    }

    @Test
    fun flippingTheSwitchSavesTheSubscription() {
        // The server's state is read before the flip so the wait below can detect its change.
        val was = ask<MessageSubscribeModel>("util/user/subscribe", WECHAT).includeChannel == 1
        val detail = detail(subscriptions(WECHAT).second, "includeChannel", was)
        detail.binding!!.message.switch().tap()
        // Waits on the server rather than the switch, so it passes only once the save has gone
        // through.
        waitUntil("the saved subscription") { (ask<MessageSubscribeModel>("util/user/subscribe", WECHAT).includeChannel == 1) != was }
        assertEquals(!was, detail.binding!!.message.switch().isChecked)
    }

    @Test
    fun aFailedSavePutsTheSwitchBack() {
        val was = ask<MessageSubscribeModel>("util/user/subscribe", VIP).liveMonitorSub == 1
        val detail = detail(subscriptions(VIP).second, "liveMonitorSub", was)
        val switch = detail.binding!!.message.switch()
        server.stop()   // the save cannot reach the server
        try {
            switch.tap()
            // The switch flips at once, before the save's outcome is known.
            assertEquals(!was, switch.isChecked)
            // It then goes back once the save fails.
            waitUntil("the switch back where it was") { switch.isChecked == was }
        } finally {
            // A new server is started and the base URL points at it, so later tests have a server
            // even if this test fails.
            server = ApiServer.start(0)
            System.setProperty("mars.baseUrl", server.baseUrl())
        }
    }

    @Test
    fun groupsListUnderTheirHeadersAndJoinShowsTheQrCode() {
        signIn(VIP)
        val groups = ask<PraisedEachModel>("beans/wechat/group", VIP)
        val screen = open("/home/PraisedEachActivity", checkLogin = false) as PraisedEachActivity
        val list = screen.binding!!.recyclerView
        // The expected rows are the short-video header, its groups, the live header and the live
        // groups, in that order; two groups in each list make six rows.
        val titles = listOf("短视频") + groups.list.map { it.title } + "视频号直播" + groups.liveList!!.map { it.title }
        waitUntil("the groups") { list.rows().map { (it as PraisedEachItemModel).title } == titles }
        assertEquals(View.GONE, screen.binding!!.groupTip.visibility)

        // Row 1 is the first short-video group, right under its header, so its dialog shows the
        // title of groups.list[0].
        list.tap(1, R.id.tvJoin)
        val dialog = dialogIn(screen.supportFragmentManager).dialog!!.window!!.decorView
        assertTrue(Screen.texts(dialog).containsAll(listOf(groups.list[0].title, "截图或保存二维码，微信扫码入群")))
        dialog.findViewById<View>(R.id.tvSaveQRCode).tap()
        // Saving the QR code ends in a toast.
        waitUntil("the saved toast") { lastToast() == "保存成功" }
    }
}
