/*
 * Tests the member centre and the screens it opens against the test server and the locally stored
 * user. The SKUs shown must match `vipCenterV3`'s `itemList`. Buying goes through a confirm dialog
 * and creates an order on the server. WeChat pay results reach `WXPayEntryActivity` through
 * `fromWeChat`, while the centre is paused. VIP state is checked both on the server and in
 * `UserInfoManager`. Orders are found by user id: the tests pair 10002 with PLAIN and 10001 with
 * VIP.
 */
package com.torsavio.module_mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.UserInfoManager
import app.res4.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.torsavio.module_mine.model.MemberCenterModel
import com.torsavio.module_mine.model.MemberSkuModel
import com.torsavio.module_mine.modules.bind_mobile.BindMobileActivity
import com.torsavio.module_mine.modules.equity_contrast.EquityContrastActivity
import com.torsavio.module_mine.modules.member_center.MemberCenterActivity
import com.torsavio.module_mine.modules.pay_success.MemberPaySuccessActivity
import com.torsavio.module_mine.modules.purchase_history.PurchaseHistoryActivity
import com.torsavio.module_mine.modules.vip_exchange.VipExchangeActivity
import com.video.mars.host.Screen
import com.video.mars.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation.getInstrumentation
import java.time.Duration

/** Member centre and what it leads to: buying, binding a mobile, rights, redeem codes, pay success, purchases. */
class MemberCenterTest : MineScreenTest() {

    /**
     * Reads the SKU adapter's own data. The cast is unchecked because the adapter's item type is
     * erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MemberCenterActivity.skus(): List<MemberSkuModel> =
        (findViewById<RecyclerView>(ResourceIds.rvSkuGroup).adapter as BaseQuickAdapter<MemberSkuModel, *>).data

    /**
     * Waits until exactly three SKUs are loaded and returns the activity, so calls can chain. Any
     * other count is never accepted.
     */
    private fun MemberCenterActivity.loaded() = apply { waitUntil("the SKUs") { skus().size == 3 } }

    /**
     * Only a dialog whose view already exists counts, so one that was added but not yet created is
     * not returned.
     */
    private fun FragmentActivity.dialog(): DialogFragment? =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null }

    /**
     * `userId` may come back as any numeric type, so it is compared through `Number.toLong`.
     */
    private fun ordersOf(userId: Long) = server.orders().filter { (it["userId"] as Number).toLong() == userId }

    @Test
    fun unpaidOrderLeavesVipOffAndOnlyAPaidOneOpensTheSuccessPage() {
        signIn(PLAIN)
        val page = openScreen("/mine/MemberCenterActivity")
        val centre = (page.get() as MemberCenterActivity).loaded()
        // SKU ids in the order the server serves them, which the list must keep.
        val served = ask<JsonObject>("vip/vipCenterV3", PLAIN)["itemList"].asJsonArray.map { it.asJsonObject["skuId"].asString }
        assertEquals(served, centre.skus().map { it.skuId })
        assertTrue("the recommended SKU is chosen", Screen.texts(centre).contains("VIP季卡（加赠7天）"))

        centre.findViewById<View>(ResourceIds.tvBuyVipNow).tap()
        waitUntil("the confirm dialog") { centre.dialog() != null }
        centre.dialog()!!.requireView().findViewById<View>(ResourceIds.tvPositive).tap()
        waitForToast("发起支付失败，请稍后再试") // no WeChat here: its answer is delivered below
        // `single` requires exactly one order for this user after the failed start. It must be
        // unpaid.
        val order = ordersOf(10002).single()
        assertEquals("sku_vip_quarter", order["skuId"])
        assertEquals(false, order["paid"])

        // The centre is paused while the pay result is delivered and resumed afterwards, as when
        // the result screen is in front of it.
        page.pause()
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        page.resume()
        waitForToast("支付失败")
        // A cancelled payment opens no success page, and VIP stays off both on the server and
        // locally.
        assertNull("no success page", started(1_000))
        assertFalse(server.isVip(PLAIN))
        assertFalse(UserInfoManager.isVip())

        server.markOrderPaid(order["orderNo"] as String) // the billing side confirms the payment
        page.pause()
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // With the order marked paid, a pay result of `ERR_OK` opens the success page.
        next(MemberPaySuccessActivity::class.java)
        page.resume()
        val end = ask<JsonObject>("vip/vipCenterV3", PLAIN)["endTime"].asString.substringBefore("T") // the date alone
        // After resuming, the centre reloads and shows the server's new expiry date in its
        // subtitle.
        waitUntil("the new expiry") { centre.binding!!.tvSubTitle.text.toString() == "VIP有效期至$end" }
        assertTrue(UserInfoManager.isVip())
    }

    @Test
    fun buyerWithoutAMobileBindsOneFirstAndItIsKept() {
        signIn(WECHAT)
        val page = openScreen("/mine/MemberCenterActivity")
        val centre = (page.get() as MemberCenterActivity).loaded()
        centre.findViewById<View>(ResourceIds.tvBuyVipNow).tap()
        // A user without a mobile is sent to bind one before any order is made.
        val bind = next(BindMobileActivity::class.java)
        val form = bind.binding!!
        form.etMobile.setText("13900001234")
        form.tvAuthCode.tap()
        waitUntil("the countdown") { form.tvAuthCode.text.endsWith("s后重发") }
        assertFalse(form.tvAuthCode.isEnabled)
        getInstrumentation().callActivityOnStop(bind) // left during the countdown, the button still comes back
        // Advances the main looper by a minute so the countdown runs out while the screen is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(form.tvAuthCode.isEnabled)
        getInstrumentation().callActivityOnStart(bind)
        // The code comes from the server fixture for that number, so the bind succeeds and the
        // form closes.
        form.etAuthCode.setText(server.smsCode("13900001234"))
        form.tvSure.tap()
        waitForToast("手机号绑定成功")
        assertTrue(bind.isFinishing)

        UserInfoManager.userInfo = null // as after a restart: only what was stored
        assertEquals("13900001234", UserInfoManager.getUserInfo()!!.mobile)
        centre.findViewById<View>(ResourceIds.tvBuyVipNow).tap()
        waitUntil("the confirm dialog") { centre.dialog() != null }
        page.recreate() // as on a rotation: the dialog, whose views and listeners can't be saved, closes
        val again = (page.get() as MemberCenterActivity).loaded()
        waitUntil("no dialog left") { again.supportFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun withoutSkusBuyingDoesNothing() {
        signIn(PLAIN)
        val centre = (open("/mine/MemberCenterActivity") as MemberCenterActivity).loaded()
        val orders = server.orders().size
        // Posts an empty SKU list straight into the live data, without asking the server.
        centre.viewModel!!.getMemberCenterLiveData().postValue(MemberCenterModel().apply { itemList = emptyList() })
        waitUntil("an empty SKU list") { centre.skus().isEmpty() }
        centre.findViewById<View>(ResourceIds.tvBuyVipNow).tap()
        centre.findViewById<View>(ResourceIds.tvBuyNow).tap()
        // The condition is never true, so this only lets half a second pass for any late dialog,
        // screen or order to show up.
        Screen.waitFor(500) { false }
        assertNull(centre.dialog())
        assertNull(started(500))
        assertEquals(orders, server.orders().size)
    }

    @Test
    fun rightsComparisonShowsTheThreeServedTables() {
        signIn(PLAIN)
        val centre = (open("/mine/MemberCenterActivity") as MemberCenterActivity).loaded()
        centre.findViewById<View>(ResourceIds.tvRightCompare).tap()
        val page = next(EquityContrastActivity::class.java)
        val served = ask<JsonObject>("vip/vipCenterV3", PLAIN)
        val tables = listOf("vipPrivilegeList", "vipToolPrivilegeList", "vipGrowPrivilegeList").map { served[it].asJsonArray }
        val rows = page.getAdapter()!!.data
        // One row per served privilege, summed over the three tables.
        waitUntil("the rows") { rows.size == tables.sumOf { it.size() } }
        assertEquals(tables.flatMap { t -> t.map { it.asJsonObject["name"].asString } }, rows.map { it.name })
        // Each table's first row is type 1 and the rest are type 0. For example, tables of 3 and 2
        // rows give 1,0,0,1,0.
        assertEquals(tables.flatMap { t -> List(t.size()) { if (it == 0) 1 else 0 } }, rows.map { it.itemType })
    }

    @Test
    fun redeemCodeIsRefusedWhenEmptyAndGivesVipWhenValid() {
        signIn(VIP)
        val centre = (open("/mine/MemberCenterActivity") as MemberCenterActivity).loaded()
        centre.findViewById<View>(ResourceIds.tvVipExchange).tap()
        val page = next(VipExchangeActivity::class.java).binding!!
        val before = ordersOf(10001).size
        page.exchangeText.tap()
        // An empty code is refused with a toast and creates no order.
        waitForToast("请输入兑换码")
        assertEquals(before, ordersOf(10001).size)

        // The spaces around the code do not stop the exchange.
        page.exchangeCode.setText(" MARS-VIP-GIFT ")
        page.exchangeText.tap()
        waitForToast("兑换成功")
        val order = ordersOf(10001).last()
        assertEquals(before + 1, ordersOf(10001).size)
        // A redeemed code appears as one new order for the quarter SKU, already paid.
        assertEquals("sku_vip_quarter", order["skuId"])
        assertEquals(true, order["paid"])
    }

    @Test
    fun paySuccessPageOffersTheServiceQrRightsAndPurchases() {
        signIn(VIP)
        storeConfig()
        val page = open("/mine/PaySuccessActivity") as MemberPaySuccessActivity
        page.binding!!.tvSaveQRCode.tap()
        waitUntil("the service QR dialog") { page.dialog() != null }
        assertTrue(Screen.texts(page.dialog()!!.requireView()).contains("添加客服"))
        page.binding!!.tvLookNow.tap()
        assertEquals(EquityContrastActivity::class.java.name, started()!!.component!!.className)
        page.binding!!.tvLookBuyRecord.tap()
        assertEquals(PurchaseHistoryActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun purchaseHistoryPagesThroughPaidOrdersWithRightsAndCopy() {
        signIn(VIP)
        // Expected order numbers: this user's paid orders, newest `payTime` first, comparing
        // `payTime` as strings.
        val paid = ordersOf(10001).filter { it["paid"] == true }.sortedByDescending { it["payTime"] as String }.map { it["orderNo"] }
        // More than ten orders means more than one page of ten.
        assertTrue(paid.size > 10)
        val page = open("/mine/PurchaseHistoryActivity") as PurchaseHistoryActivity
        val list = page.binding!!.recyclerView
        waitUntil("the first page") { page.getAdapter().data.size >= 10 }
        // Scrolling to the last row makes the list load the next page. The wait ends only once
        // every paid order is shown.
        list.scrollToPosition(page.getAdapter().itemCount - 1)
        waitUntil("all pages") { page.getAdapter().data.size == paid.size }
        assertEquals(paid, page.getAdapter().data.map { it.orderNo })

        list.scrollToPosition(0)
        // After scrolling back, the first row's holder may not be bound yet.
        waitUntil("the first row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(ResourceIds.tvLookEquity).tap()
        waitUntil("the rights dialog") { page.dialog() != null }
        row.findViewById<View>(ResourceIds.tvCopy).tap()
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy puts the first row's order number into the clipboard text.
        assertTrue(clip.getItemAt(0).text.contains("订单编号：${paid[0]}"))
    }
}
