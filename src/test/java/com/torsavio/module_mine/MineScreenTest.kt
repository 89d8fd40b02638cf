/*
 * Base class for the mine and sign-in screen tests, built on AppTest. Its @Before step clears the
 * process-wide sign-in, QR cache and flags, so no test inherits another's state. Subclasses use
 * next to follow a screen start, check its class and launch it. fromWeChat feeds a WeChat response
 * into an entry activity.
 */
package com.torsavio.module_mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.AppFlags
import app.common.UserInfoManager
import app.common2.MmkvCache
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.video.basic.model.AppConfigModel
import com.video.mars.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild

/** Mine and sign-in screens against the API stand-in; each test starts as a fresh process would. */
abstract class MineScreenTest : AppTest() {
    /** Process-wide state starts as at a cold start: nobody signed in, no flags, no cached QR codes. */
    @Before
    fun coldStart() {
        // With the user cleared, any test that needs a token must call signIn itself.
        UserInfoManager.clearUserInfo()
        UserInfoManager.qrCodeResult = null
        AppFlags.primaryFlag = false
        AppFlags.secondaryFlag = false
    }

    /** The start's config fetch (SplashService) as stored: QR codes and switches. */
    fun storeConfig() = MmkvCache.putObject("CONFIG_DATA", ask<AppConfigModel>("sys/getSysInfo", null))

    /** The next screen started, which must be a [type], launched. */
    fun <A> next(type: Class<A>): A {
        // Fails on !! if no screen was started, and on the assert if a different class was
        // started.
        val intent = started()!!
        assertEquals(type.name, intent.component!!.className)
        // type.cast throws ClassCastException if the launched object is not a [type].
        return type.cast(launch(intent))
    }

    /**
     * Class name of the next started screen, or null when started returns none within [millis].
     */
    fun startedClass(millis: Long = 5_000): String? = started(millis)?.component?.className

    fun waitForToast(text: String) = waitUntil("toast $text") { lastToast() == text }

    /** WeChat's answer [resp] delivered to the app's entry activity [entry] as WeChat sends it. */
    fun <A : Activity> fromWeChat(entry: Class<A>, resp: BaseResp): A {
        // Content, SDK version and package are the same three values given to WxChecksum.a for the
        // checksum extra, so they must stay in step.
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val sdk = WxBuild.SDK_INT
        val intent = Intent(RuntimeEnvironment.getApplication(), entry)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdk, "com.tencent.mm"))
        // Robolectric's setup takes the activity through create, start and resume with this intent
        // before returning it.
        return Robolectric.buildActivity(entry, intent).setup().get()
    }
}
