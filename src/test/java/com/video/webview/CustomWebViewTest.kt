/*
 * Opens the web screen by its route with url, title and share extras. It checks the URL the
 * WebView loaded, the JS bridge, the title and the share button, and that a posted loginCallBack
 * reloads the page once. A second open without a share extra checks that the button is hidden.
 */
package com.video.webview

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.model.ShareModel
import com.video.mars.R
import com.video.mars.host.AppTest
import com.video.mars.host.Screen
import core.app.webview.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The web page screen, opened by its route with the url, title and share extras. */
class CustomWebViewTest : AppTest() {
    @Test
    fun loadsTheUrlUnderItsTitleWithBridgeAndShareAndReloadsAfterSignIn() {
        // The share extra is passed as the JSON of a ShareModel.
        val share = gson.toJson(ShareModel().apply { url = "pages/activity/index?id=7"; title = "火星活动" })
        val screen = open("/webview/CustomWebView", "url" to "https://h5.example.com/activity?id=7",
            "title" to "火星活动页", "share" to share, checkLogin = false)
        // single() fails unless the window holds exactly one WebView.
        val web = shadowOf(screen.window.decorView.all<WebView>().single())

        assertEquals("https://h5.example.com/activity?id=7", web.lastLoadedUrl)
        // Pages reach the bridge under the name "nplusapp", so it must be registered under that
        // exact name.
        assertTrue(web.getJavascriptInterface("nplusapp") is JsBridge)
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("火星活动页"))
        val shareButton = screen.findViewById<TextView>(R.id.tvRightText)
        assertEquals(View.VISIBLE, shareButton.visibility)
        assertEquals("分享", shareButton.text.toString())
        // A positive width shows the button was laid out, not only marked visible.
        assertTrue(shareButton.width > 0)

        // A true posted on loginCallBack is what the screen receives after a sign-in, and it must
        // reload the page once.
        LiveEventBus.get<Boolean>("loginCallBack").post(true)
        waitUntil("the reload") { web.reloadInvocations == 1 }

        val plain = open("/webview/CustomWebView", "url" to "https://h5.example.com/rules", "title" to "规则", checkLogin = false)
        // Without a share extra, the right-hand button is GONE rather than just empty.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.tvRightText).visibility)
    }
}
