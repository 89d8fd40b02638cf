package com.torsavio.module_mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.AppFlags
import app.common.UserInfoManager
import app.common2.ClickThrottle
import app.common2.MmkvCache
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.video.basic.global.Scheme
import com.video.basic.model.AppConfigModel
import com.video.basic.model.UserInfoModel
import com.video.mars.R
import com.video.mars.host.Screen
import com.video.mars.host.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild

/** Mine and sign-in screens against the API stand-in; each test starts as a fresh process would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
abstract class MineScreenTest : ServerTest() {
    companion object {
        const val VIP = "tk-10001-7f3a9c2e"    // 13800000001, VIP through paid orders
        const val PLAIN = "tk-10002-51d0b8e4"  // 13800000002, not VIP
        const val WECHAT = "tk-10003-c94e27aa" // WeChat user, no mobile
        val gson = Gson()
    }

    /** Process-wide state starts as at a cold start: nobody signed in, no flags, no cached QR codes. */
    @Before
    fun coldStart() {
        UserInfoManager.clearUserInfo()
        UserInfoManager.qrCodeResult = null
        AppFlags.primaryFlag = false
        AppFlags.secondaryFlag = false
    }

    /** The stand-in's answer (data part) to [path] for the user of [token]. */
    fun ask(path: String, token: String?, body: Map<String, Any> = emptyMap()): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        val answer = gson.fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
        assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** Signed in as the app keeps a user after sign-in: the server's user info, stored. */
    fun signIn(token: String): UserInfoModel =
        gson.fromJson(ask("user/getUserInfo", token), UserInfoModel::class.java).also { UserInfoManager.saveUserInfo(it) }

    /** The start's config fetch (SplashService) as stored: QR codes and switches. */
    fun storeConfig() = MmkvCache.putObject("CONFIG_DATA", gson.fromJson(ask("sys/getSysInfo", null), AppConfigModel::class.java))

    /** Opens [route] as the app's callers do (Scheme, gated by login), then starts the screen it leads to. */
    fun open(route: String): Activity = openScreen(route).get()

    fun openScreen(route: String): ActivityController<Activity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Scheme.getInstance().setRoute(route, true).navigate(caller)
        return screen(started()!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun screen(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    fun launch(intent: Intent): Activity = screen(intent).get()

    /** The next screen the app starts within [millis] (ARouter starts it after its interceptors), or null. */
    fun started(millis: Long = 5_000): Intent? {
        var next: Intent? = null
        Screen.waitFor(millis) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    fun startedClass(millis: Long = 5_000): String? = started(millis)?.component?.className

    fun waitUntil(what: String, done: () -> Boolean) = assertTrue("waited for $what", Screen.waitFor(done = done))

    /** A tap; taps are further apart than the app's double-tap throttle. */
    fun View.tap() {
        ClickThrottle.lastClickTime = 0
        performClick()
    }

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()

    fun waitForToast(text: String) = waitUntil("toast $text") { lastToast() == text }

    /** WeChat's answer [resp] delivered to the app's entry activity [entry] as WeChat sends it. */
    fun <A : Activity> fromWeChat(entry: Class<A>, resp: BaseResp): A {
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val sdk = WxBuild.SDK_INT
        val intent = Intent(RuntimeEnvironment.getApplication(), entry)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdk, "com.tencent.mm"))
        return Robolectric.buildActivity(entry, intent).setup().get()
    }
}
