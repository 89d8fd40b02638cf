/*
 * Drives the mine module's earnings and account screens through their routes and checks each one
 * against what the server reports for the same token. Each test signs in as PLAIN or VIP and opens
 * a screen with pushed or open. It then acts on that screen's binding views and reads the server
 * again through ask or post to compare amounts, lists and side effects. The private helpers read
 * the balance and find a dialog button by its exact text.
 */
package com.torsavio.module_mine

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.UserInfoManager
import app.common2.StoragePaths
import com.google.gson.JsonObject
import com.torsavio.module_mine.dialog.BankPickerDialog
import com.torsavio.module_mine.modules.account_security.AccountSecurityActivity
import com.torsavio.module_mine.modules.add_group.AddGroupActivity
import com.torsavio.module_mine.modules.bind_card.BindCardActivity
import com.torsavio.module_mine.modules.earning_record.EarnRecordActivity
import com.torsavio.module_mine.modules.earning_record.FragmentCash
import com.torsavio.module_mine.modules.earning_record.FragmentPromotion
import com.torsavio.module_mine.modules.invited_record.InvitedRecordActivity
import com.torsavio.module_mine.modules.mine_balance.MineBalanceActivity
import com.torsavio.module_mine.modules.user_logout.UserLogoutActivity
import com.video.basic.utils.AppUtil
import com.video.mars.R
import com.video.module_login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Earnings, balance, bank card, invited users, the group QR and account deletion, opened by the push route. */
class MineEarningsAccountTest : MineScreenTest() {

    /**
     * Reads "amount" from earn/balance as an Int, in the unit the withdrawal check subtracts from:
     * an entered 12.5 lowers it by 1250.
     */
    private fun balance(token: String) = ask<JsonObject>("earn/balance", token)["amount"].asInt

    /**
     * Waits until a TextView whose text equals [text] exactly appears in a DialogFragment that has
     * a view, then taps it.
     */
    private fun tapText(page: FragmentActivity, text: String) {
        var button: TextView? = null
        waitUntil("a dialog with $text") {
            // Only the page's own fragment manager is searched, not child managers, and dialogs
            // not hosted as fragments are never found.
            button = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view }
                .flatMap { it.all<TextView>() }.firstOrNull { it.text.toString() == text }
            button != null
        }
        button!!.tap()
    }

    @Test
    fun accountDeletionAsksFirstThenTheTokenIsRefused() {
        signIn(PLAIN)
        val security = (pushed("/mine/AccountSecurityActivity") as AccountSecurityActivity)
        security.binding!!.logout.tap()
        val page = next(UserLogoutActivity::class.java)
        page.binding!!.logoutButton.tap()
        tapText(page, "取消")
        // After cancelling, the account still answers user/getUserInfo with its nickname, so the
        // cancel deleted nothing.
        assertEquals("普通小火星", ask<JsonObject>("user/getUserInfo", PLAIN)["nickname"].asString)
        page.binding!!.logoutButton.tap()
        tapText(page, "同意")
        // Agreeing ends on the login screen with the local sign-in cleared.
        assertEquals(LoginActivity::class.java.name, startedClass())
        assertFalse(UserInfoManager.isLoggedIn())
        // The old token must now fail, and the failure text must carry the 410 code. If post
        // succeeds, the exception is null and its text is "null", which fails the check.
        val refused = runCatching { post("user/getUserInfo", PLAIN) }.exceptionOrNull()
        assertTrue(refused.toString(), refused.toString().contains("\"code\":410"))
    }

    @Test
    fun earningsShowTheTotalsAndBothTabs() {
        signIn(VIP)
        val page = (pushed("/mine/EarnRecordActivity") as EarnRecordActivity)
        val record = ask<JsonObject>("earn/inMoneyRecord", VIP)
        // Waiting on canCash first means the record has arrived, so totalCash is compared right
        // after without another wait.
        waitUntil("the amounts") { page.binding!!.canCashText.text.toString() == AppUtil.formatMoney(record["canCash"].asInt) }
        assertEquals(AppUtil.formatMoney(record["totalCash"].asInt), page.binding!!.totalCashText.text.toString())
        val tabs = page.binding!!.tabLayout
        // Tab titles in order; index 1 is the settlement tab selected further down.
        assertEquals(listOf("推广订单", "结算提现"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val orders = ask<JsonObject>("earn/promotionRecord", VIP, "pageNo" to 0, "pageSize" to 10)["list"].asJsonArray
        fun promotions() = page.supportFragmentManager.fragments.filterIsInstance<FragmentPromotion>().firstOrNull()?.getAdapter()?.data
        // The adapter must hold at least the server's first page of 10 rows; only the first row's
        // order number is then compared.
        waitUntil("the promotion orders") { (promotions()?.size ?: 0) >= orders.size() }
        assertEquals(orders[0].asJsonObject["orderNo"].asString, promotions()!![0].orderNo)
        // The cash rows are looked up only after the second tab is selected.
        tabs.getTabAt(1)!!.select()
        val changes = ask<JsonObject>("earn/settleList", VIP, "pageNo" to 0, "pageSize" to 10)["list"].asJsonArray
        fun cash() = page.supportFragmentManager.fragments.filterIsInstance<FragmentCash>().firstOrNull()?.getAdapter()?.data
        waitUntil("the balance changes") { (cash()?.size ?: 0) >= changes.size() }
        assertEquals(changes[0].asJsonObject["remainingCommission"].asInt, cash()!![0].remainingCommission)
    }

    @Test
    fun withdrawalNeedsAnAmountAndLowersTheBalance() {
        signIn(VIP)
        // A card is bound through the API first, using the code the server recorded for that
        // mobile, so the balance screen has a card to show.
        post("user/mobileCode", VIP, mapOf("mobile" to "13800000001", "mobileArea" to "86"))
        post("earn/bindCard", VIP, mapOf("bankCardNumber" to "6222020012345678", "bankCardUserName" to "张三", "bankName" to "中国银行",
            "bankCardMobile" to "13800000001", "smsCode" to server.smsCode("13800000001")))
        val before = balance(VIP)
        (pushed("/mine/EarnRecordActivity") as EarnRecordActivity).binding!!.balanceButton.tap()
        val page = next(MineBalanceActivity::class.java).binding!!
        // The balance line is "￥" plus the formatted amount, and the card info must be visible
        // before the form is used.
        waitUntil("the balance and the card") { page.tvBalance.text.toString() == "￥" + AppUtil.formatMoney(before) && page.tvCardInfo.isShown }
        // Submit starts disabled while the amount is empty.
        assertFalse(page.tvSubmit.isEnabled)
        page.etAmount.setText(".") // no number yet: nothing is sent
        page.tvSubmit.tap()
        assertEquals(before, balance(VIP))
        // With 12.5 entered, the balance later drops by 1250, so balances are held in hundredths
        // of the shown amount.
        page.etAmount.setText("12.5")
        assertTrue(page.tvSubmit.isEnabled)
        page.tvSubmit.tap()
        // The success toast is awaited before the balance is read again, so the withdrawal has
        // completed.
        waitForToast("提现成功")
        assertEquals(before - 1250, balance(VIP))
    }

    @Test
    fun aBoundCardShowsInTheBankList() {
        signIn(VIP)
        (pushed("/mine/MineBalanceActivity") as MineBalanceActivity).binding!!.tvBindCard.tap()
        val page = next(BindCardActivity::class.java)
        val form = page.binding!!
        // The agreement is ticked and the name is emptied, so the submit must be rejected with the
        // name toast checked below.
        form.cbAgreement.isChecked = true
        form.etName.text.clear() // a bound card, once its list has arrived, fills the form
        form.tvSubmit.tap()
        // The toast is matched through the tvText view inside its custom layout, among all toasts
        // shown so far.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(R.id.tvText)?.text == "请填写身份证上的名字" })
        form.etName.setText("李四")
        form.etCardNumber.setText("6217000011112222333")
        form.tvBankName.tap()
        // The picker is found by its fragment tag "BankPickerDialog".
        waitUntil("the bank picker") { page.supportFragmentManager.findFragmentByTag("BankPickerDialog") != null }
        val picker = page.supportFragmentManager.findFragmentByTag("BankPickerDialog") as BankPickerDialog
        (picker.dialog as AlertDialog).listView.performItemClick(null, 6, 6)
        // The clicked list item's bank name fills tvBankName.
        assertEquals("招商银行", form.tvBankName.text.toString())
        form.etMobile.setText("13800000001")
        form.tvGetCode.tap()
        // The code is read from the server once tvGetCode has asked for it, instead of being typed
        // as a fixed value.
        waitUntil("the SMS code") { server.smsCode("13800000001") != null }
        form.etSmsCode.setText(server.smsCode("13800000001"))
        form.tvSubmit.tap()
        waitForToast("绑定成功")
        // The new card must be first in the server's bank list.
        val cards = ask<JsonObject>("earn/bankList", VIP, "pageNo" to 0, "pageSize" to 10)["list"].asJsonArray
        assertEquals("6217000011112222333", cards[0].asJsonObject["bankCardNumber"].asString)
        // Reopening the balance screen must show the new card number.
        val again = (pushed("/mine/MineBalanceActivity") as MineBalanceActivity).binding!!
        waitUntil("the bound card") { again.tvCardNumber.text.toString() == "6217000011112222333" }
    }

    @Test
    fun invitedUsersAndTheirCount() {
        signIn(VIP)
        val page = (pushed("/mine/InvitedRecordActivity") as InvitedRecordActivity)
        val served = ask<JsonObject>("vip/invitedRecord", VIP, "pageNo" to 0, "pageSize" to 10)
        val names = served["fansList"].asJsonArray.map { it.asJsonObject["nickname"].asString }
        // Waits until the adapter holds at least the served page, then compares the first names in
        // order.
        waitUntil("the invited users") { page.fansAdapter.data.size >= names.size }
        assertEquals(names, page.fansAdapter.data.take(names.size).map { it.nickname })
        // The header total is the server's fansCount, not the number of rows shown.
        assertEquals(served["fansCount"].asInt.toString(), page.headerBinding!!.tvTotal.text.toString())
    }

    @Test
    fun theGroupQrIsSavedToTheAlbum() {
        // The QR URL comes from sys/getSysInfo asked with a null token, and the route is opened
        // with checkLogin false, so this test needs no sign-in.
        val qr = ask<JsonObject>("sys/getSysInfo", null)["qrCodeResults"].asJsonObject["groupQRCode"].asString
        val page = open("/mine/AddGroupActivity", "imageUrl" to qr, "fileName" to "group-qr.jpg", checkLogin = false) as AddGroupActivity
        waitUntil("the group QR") { page.binding!!.qrCode.drawable != null }
        page.binding!!.saveButton.tap()
        waitForToast("保存成功")
        // The saved file takes its name from the "fileName" extra passed to the route, under
        // StoragePaths.getCameraPath().
        assertTrue(File(StoragePaths.getCameraPath(), "group-qr.jpg").isFile)
    }
}
