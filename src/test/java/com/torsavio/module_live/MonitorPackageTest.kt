/*
 * Opens the minute-level monitor's success pages through pushes and buys a package from the
 * add-success page. With no chances left, the buy button lists packages in an alert dialog.
 * Picking one creates an unpaid order on the server, but starting the payment fails, so no success
 * page opens. The chance count on the purchase-success page stays at zero until the server marks
 * the order paid, and a freshly pushed page then shows one chance.
 */
package com.torsavio.module_live

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.torsavio.module_live.module.add_success.AddMinLiveMonitorSuccessActivity
import com.torsavio.module_live.module.add_success.BuyLiveMonitorSuccessActivity
import com.video.mars.R
import com.video.mars.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The minute-level monitor's success pages, opened by a push, and buying a package through the billing stand-in. */
class MonitorPackageTest : AppTest() {

    /**
     * Each call pushes a new success page and waits for its tip text, so the count reflects the
     * server's state at that moment.
     */
    private fun chancesShown() = (pushed("/live/BuyLiveMonitorSuccessActivity") as BuyLiveMonitorSuccessActivity)
        .findViewById<TextView>(R.id.tvTip).also { tip -> waitUntil("the chances") { tip.text.isNotEmpty() } }.text.toString()

    @Test
    fun aPackageBoughtStaysUnpaidUntilTheBillingSidePaysIt() {
        signIn(PLAIN)
        val page = pushed("/live/AddMinLiveMonitorSuccessActivity") as AddMinLiveMonitorSuccessActivity
        page.findViewById<View>(R.id.tvBuyMonitor).tap() // no chances left: the packages
        waitUntil("the packages") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val packages = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
        assertEquals("1次分钟级监测  ￥6.90", packages.items[0].toString())
        packages.clickOnItem(0)
        waitUntil("the pay answer") { lastToast() == "发起支付失败，请稍后再试" } // no WeChat here
        // `single` requires exactly one order for user 10002, the account signed in here.
        val order = server.orders().single { (it["userId"] as Number).toLong() == 10002L }
        // The first package's SKU, still unpaid after the failed payment start.
        assertEquals("31001" to false, order["skuId"] to order["paid"])
        assertNull("no purchase success page", started(1_000))
        assertEquals("剩余0次分钟级监测机会", chancesShown())

        // Only the server marking the order paid adds the chance, as the next read shows.
        server.markOrderPaid(order["orderNo"] as String)
        assertEquals("剩余1次分钟级监测机会", chancesShown())
    }
}
