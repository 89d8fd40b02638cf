/*
 * Checks the short-video detail and the 我的视频号 screens against the server. These cover the account
 * list with its growth arrows and delete, today's flag and its history, QR authorisation with its
 * countdown, and the account and work details. openAccounts opens the route held in the home icon
 * asset. qrText decodes the dialog's QR image with ZXing, and secondsLeft parses its countdown.
 * tableOn and tableOf read and rebuild the today/yesterday table so it can be compared text by
 * text with todayReadData.
 */
package com.torsavio.rank

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common2.AssetJsonLoader
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torsavio.home.model.HomeIconModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.video.basic.view.chart.MarsBarChart
import com.video.mars.R
import com.video.mars.host.Screen
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FlagHistoryModel
import com.video.video.model.VideoInfoModel
import com.video.video.view.RealDataTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Short-video detail and 我的视频号 with its flags, QR authorisation, account and work details, opened as the app does. */
class VideoScreensTest : RankScreenTest() {

    /**
     * The first page of 10 account names from index/channelsInfoList, in server order.
     */
    private fun myAccounts() = post("index/channelsInfoList", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["finderUserName"].asString }

    /** 我的视频号 opens through the route its home icon holds. */
    private fun openAccounts() = open(AssetJsonLoader.loadListFromAsset(RuntimeEnvironment.getApplication(), "home_icons",
        HomeIconModel::class.java)!!.single { it.title == "我的视频号" }.url).also { main ->
        waitUntil("the accounts") { listHolding<VideoInfoModel>(main) != null }
    }

    /** The text the authorisation dialog's QR image encodes, or null while there is none. */
    private fun qrText(main: FragmentActivity): String? = runCatching {
        // A missing dialog, a non-bitmap drawable or an unreadable code throws inside runCatching,
        // and so yields null.
        val image = ((inDialog(main, R.id.ivVideoQRCode) as ImageView).drawable as BitmapDrawable).bitmap
        val (w, h) = image.width to image.height
        // getPixels with stride w fills the array row by row, the ARGB layout RGBLuminanceSource
        // takes.
        val pixels = IntArray(w * h).also { image.getPixels(it, 0, w, 0, 0, w, h) }
        // HybridBinarizer reduces luminance to black and white before QRCodeReader decodes; decode
        // throws when no code is found.
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, h, pixels)))).text
    }.getOrNull()

    /** The seconds the authorisation dialog's "二维码mm:ss后失效" shows. */
    private fun secondsLeft(main: FragmentActivity): Int {
        val text = (inDialog(main, R.id.tvQRCodeValidity) as TextView).text.toString()
        // Needs two digits each for minutes and seconds. Any other text, such as the expired
        // message, fails on !!.
        val (m, s) = Regex("二维码(\\d\\d):(\\d\\d)后失效").find(text)!!.destructured
        // "二维码01:30后失效" gives 1 × 60 + 30 = 90.
        return m.toInt() * 60 + s.toInt()
    }

    /**
     * The first RealDataTable anywhere in the activity's tree.
     */
    private fun tableOn(activity: Activity) = tree(activity.window.decorView).filterIsInstance<RealDataTable>().first()

    /** What the today/yesterday table shows for the server's todayReadData [data]: titles, then [keys] of each day. */
    private fun tableOf(data: JsonObject, titles: List<String>, keys: List<String>) =
        listOf("时间") + titles + listOf("today" to "今日", "yesterday" to "昨日").flatMap { (day, label) ->
            listOf(label) + keys.map { AppUtil.formatNumber(data[day].asJsonObject[it].asInt) }
        }

    @Test
    fun shortVideoDetailShowsTitleTotalsAndSwitchesDays() {
        signIn(VIP)
        // The first video on the rank list is the one opened.
        val video = post("rank/list/dynamic", VIP, mapOf("searchTimeType" to 3, "pageNo" to 0))!!
            .asJsonObject["list"].asJsonArray[0].asJsonObject
        val detail = open("/video/ShortVideoDetailActivity", "dynamicId" to video["dynamicId"].asString)
        waitUntil("the title") { Screen.texts(detail).contains(video["dynamicName"].asString) }
        val chart = tree(detail.window.decorView).filterIsInstance<MarsBarChart>().first()
        // The chart starts on 7 days.
        waitUntil("7 days in the chart") { chart.xAxisValues?.size == 7 }
        // For each data set, the last bar's centre x plus half the bar width is its right edge.
        val lastDayEnds = chart.barData.dataSets.map { it.getEntryForIndex(it.entryCount - 1).x + chart.barData.barWidth / 2 }
        // Every right edge must be at or below axisMaximum, so the last day's bars are not cut
        // off.
        assertTrue("the last day's bars lie inside the axis", lastDayEnds.all { it <= chart.xAxis.axisMaximum })
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains("视频数据概览"))
        // The overview must be laid out with a height, not merely present.
        assertTrue(detail.findViewById<View>(R.id.dovVideoOverview).height > 0)

        // The 30-day button is found by id among all radio buttons.
        val days30 = tree(detail.window.decorView).filterIsInstance<RadioButton>().first { it.id == R.id.rbNearly30Days }
        assertEquals("近30天", days30.text.toString())
        days30.tap()
        waitUntil("30 days in the chart") { chart.xAxisValues?.size == 30 }
    }

    @Test
    fun accountsListAndDeleteAfterConfirm() {
        signIn(VIP)
        val before = myAccounts()
        val main = openAccounts()
        val list = listHolding<VideoInfoModel>(main)!!
        // The list rows come in the server's order.
        assertEquals(before, list.rows().map { (it as VideoInfoModel).finderUserName })
        val served = post("index/channelsInfoList", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!.asJsonObject["list"].asJsonArray[0].asJsonObject
        // For the first row, the last TextView under each number view carries its trend arrow as
        // the right compound drawable, index 2 in left, top, right, bottom order.
        val arrows = listOf(R.id.mtvFansNumber to "channelsFollowerCountTrend", R.id.mtvPlayTime to "channelsReadCountTrend").map { (id, key) ->
            val arrow = list.findViewById<View>(id).all<TextView>().last().compoundDrawables[2] // the first row's
            // The arrow must be present exactly when the server's trend value is non-zero; the key
            // names the failing one.
            assertEquals(key, served[key].asInt != 0, arrow != null) // 0 none, 1 up, 2 down
            arrow
        }
        // At least one of the first row's trends must be non-zero, or the test fails here.
        assertTrue("a growth arrow shows", arrows.any { it != null })
        val fans = tree(list).filterIsInstance<MultiLineTextView>().first { it.id == R.id.mtvFansNumber }
        // The fans number is labelled by its bottomViewText.
        assertEquals("粉丝数", fans.bottomViewText.toString())

        // Taps the delete icon inside row 0.
        list.tap(0, R.id.ivDeleteVideo)
        waitUntil("the confirm") { inDialog(main, R.id.tvSure) != null }
        // While the confirm is open, the server still has every account.
        assertEquals(before, myAccounts())
        inDialog(main, R.id.tvSure)!!.tap()
        // The server deletion is awaited first, then a list reload that matches the server's new
        // list.
        waitUntil("the account deleted on the server") { before[0] !in myAccounts() }
        waitUntil("the list reloaded without it") { list.rows().map { (it as VideoInfoModel).finderUserName } == myAccounts() }
    }

    @Test
    fun setAFlagSubmitsAndHistoryListsFlags() {
        signIn(VIP)
        val main = openAccounts()
        // toDayFlag is found anywhere in the main view tree.
        tree(main.window.decorView).first { it.id == R.id.toDayFlag }.tap()
        // The flag dialog counts as ready once its account name is filled.
        waitUntil("the flag dialog with an account") {
            (inDialog(main, R.id.tvVideoName) as android.widget.TextView?)?.text?.isNotEmpty() == true
        }
        val done = inDialog(main, R.id.tvDoneTodayFlag)!!
        // Done starts disabled and stays disabled with an empty custom number.
        assertFalse(done.isEnabled)
        (inDialog(main, R.id.etFansAddNum) as EditText).setText("")
        assertFalse(done.isEnabled)
        // The trimmed text of the first preset number is the goal the server must then hold.
        val number = (inDialog(main, R.id.tvNumberFirst) as android.widget.TextView).text.toString().trim()
        inDialog(main, R.id.tvNumberFirst)!!.tap()
        inDialog(main, R.id.tvDoneTodayFlag)!!.tap()
        // The dialog counts as closed once done is no longer in any showing dialog.
        waitUntil("the dialog closed") { inDialog(main, R.id.tvDoneTodayFlag) == null }
        val goal = post("goal/overview", VIP, emptyMap())!!.asJsonObject
        // goal/overview reports the chosen preset as goalNum.
        assertEquals(number.toInt(), goal["goalNum"].asInt)
        // The goal's goalInfo must then appear on the main screen.
        waitUntil("today's flag on screen") { Screen.texts(main).any { it.contains(goal["goalInfo"].asString) } }

        // started(200) first takes off any earlier started screen, so the next started() reads the
        // history tap.
        started(200)
        tree(main.window.decorView).first { it.id == R.id.tvFlagHistory }.tap()
        val history = launch(started()!!)
        val latest = post("goal/history", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!.asJsonObject["list"].asJsonArray
            .map { it.asJsonObject["goalInfo"].asString }
        waitUntil("the flag history") { listHolding<FlagHistoryModel>(history) != null }
        // The first rows of the history match the server's first page, in order.
        assertEquals(latest, listHolding<FlagHistoryModel>(history)!!.rows().take(latest.size).map { (it as FlagHistoryModel).goalInfo })
    }

    @Test
    fun addAccountShowsTheServersQrCountsDownSavesAndRefreshes() {
        signIn(VIP)
        val main = openAccounts()
        tree(main.window.decorView).first { it.id == R.id.tvAddVideo }.tap()
        // Waits until the dialog's image decodes as a QR code.
        waitUntil("the QR code") { qrText(main) != null }
        val first = qrText(main)!!
        // The code encodes a URL under the server's base URL, beginning with "img/auth_".
        assertTrue(first, first.startsWith(server.baseUrl() + "img/auth_"))
        val left = secondsLeft(main)
        // Idling the main looper for 10 seconds runs the countdown, and the shown seconds must
        // drop by exactly 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(left - 10, secondsLeft(main))

        inDialog(main, R.id.tvSaveToAlbum)!!.tap()
        // Saving writes a file whose name starts with "qr_code_" into DCIM/Camera on external
        // storage.
        assertTrue(File(Environment.getExternalStorageDirectory(), "DCIM/Camera").list()!!.any { it.startsWith("qr_code_") })

        // Two more minutes must outlast the remaining countdown, after which the dialog shows the
        // expired text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals("二维码已失效，请刷新", (inDialog(main, R.id.tvQRCodeValidity) as TextView).text.toString())
        inDialog(main, R.id.ivQRCodeRefresh)!!.tap()
        // Refreshing must bring a code with different text.
        waitUntil("a new QR code") { qrText(main).let { it != null && it != first } }
        // The refreshed countdown restarts above the earlier value minus 10.
        assertTrue(secondsLeft(main) > left - 10)
    }

    @Test
    fun accountDetailShowsTheServersTableAndSwitchesFansDays() {
        signIn(VIP)
        val main = openAccounts()
        // Row 0's model is kept for the id and finderUserName of the detail request.
        val account = listHolding<VideoInfoModel>(main)!!.rows()[0] as VideoInfoModel
        started(200)
        listHolding<VideoInfoModel>(main)!!.tap(0)
        val detail = launch(started()!!)
        val served = post("channels/detail", VIP, mapOf("id" to account.id!!, "finderUserName" to account.finderUserName!!))!!
            .asJsonObject["todayReadData"].asJsonObject
        // Three rows: the header and the two days.
        waitUntil("the table's rows") { tableOn(detail).childCount == 3 }
        val columns = listOf("follower", "read", "like", "comment", "forward")
        // With five titles and five keys, tableOf gives 18 texts: 时间, the five titles, 今日 with
        // five numbers, then 昨日 with five numbers.
        assertEquals(tableOf(served, listOf("粉丝数", "播放", "点赞", "评论", "分享"), columns), Screen.texts(tableOn(detail)))
        // The account's nickname must also show on the detail.
        assertTrue(Screen.texts(detail).toString(), Screen.texts(detail).contains(account.nickname))

        val chart = tree(detail.window.decorView).filterIsInstance<LineChart>().first()
        // The first data set holds 7 entries by default and 30 after the 30-day button.
        waitUntil("7 days of fans") { chart.data?.getDataSetByIndex(0)?.entryCount == 7 }
        tree(detail.window.decorView).filterIsInstance<RadioButton>().first { it.id == R.id.rbNearly30Days }.tap()
        waitUntil("30 days of fans") { chart.data?.getDataSetByIndex(0)?.entryCount == 30 }
    }

    @Test
    fun workDetailShowsTheServersDataOfTheTappedWork() {
        signIn(VIP)
        val account = post("index/channelsInfoList", VIP, mapOf("pageNo" to 0, "pageSize" to 10))!!
            .asJsonObject["list"].asJsonArray[0].asJsonObject
        // Opens the account's works screen directly by route, with the id as a Long.
        val detail = open("/video/VideoDetailActivity",
            "id" to account["id"].asLong, "finderUserName" to account["finderUserName"].asString)
        waitUntil("the works") { listHolding<DetailVideoInfoModel>(detail) != null }
        val works = listHolding<DetailVideoInfoModel>(detail)!!
        // The first work is kept for its dynamicId.
        val work = works.rows()[0] as DetailVideoInfoModel
        works.tap(0)
        val page = launch(started()!!)
        val served = post("dynamic/detail", VIP, mapOf("dynamicId" to work.dynamicId!!))!!.asJsonObject
        // The work's title comes from the server's detailInfo.dynamicName.
        waitUntil("the work's title") { Screen.texts(page).contains(served["detailInfo"].asJsonObject["dynamicName"].asString) }
        waitUntil("the table's rows") { tableOn(page).childCount == 3 }
        // The work table has no follower column but adds a collect column.
        val columns = listOf("read", "like", "comment", "forward", "collect")
        assertEquals(tableOf(served["todayReadData"].asJsonObject, listOf("播放", "点赞", "评论", "分享", "收藏"), columns),
            Screen.texts(tableOn(page)))
    }
}
